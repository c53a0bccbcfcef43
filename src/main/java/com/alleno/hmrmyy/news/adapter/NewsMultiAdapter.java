/*
 * Binds news items to one of two row layouts, chosen by item type: image or video. Every row gets
 * a date, title, description and formatted author, and only image rows also load a thumbnail.
 */
package com.alleno.hmrmyy.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.model.NewsMultiItem;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.adapter.base.BaseMultiItemAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.TextFormat;

import java.util.List;

public class NewsMultiAdapter extends BaseMultiItemAdapter<NewsMultiItem> {

    public NewsMultiAdapter(List<NewsMultiItem> data) {
        super(data);
        addItemType(NewsMultiItem.IMG, R.layout.news_item_news_img);
        addItemType(NewsMultiItem.VIDEO, R.layout.news_item_news_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsMultiItem item) {
        String time = item.getNewsBean().getCreateTime();
        String date = "";
        if (!TextUtils.isEmpty(time)) {
            // Drops the time part after the last space, e.g. "2020-01-02 10:30" becomes
            // "2020-01-02". A value with no space is used as it is.
            int space = time.lastIndexOf(" ");
            date = space >= 0 ? time.substring(0, space) : time;
        }
        // The shared text fields are set before the type switch, so both layouts receive them.
        helper.setText(R.id.tvTime, date)
                .setText(R.id.tvTitle, item.getNewsBean().getTitle())
                .setText(R.id.tvDesc, item.getNewsBean().getDesc())
                .setText(R.id.tvAuthor, TextFormat.formatAuthor(item.getNewsBean().getAuthor()));

        switch (helper.getItemViewType()) {
            case NewsMultiItem.IMG:
                String thumb = item.getNewsBean().getThumb();
                // A null thumb shows the bundled default image. A relative path such as
                // /upload/a.jpg gets a fixed host prefixed, and a value that already starts with
                // http is used as it is.
                if (thumb != null) {
                    if (!thumb.startsWith("http")) {
                        thumb = "http://news.example" + thumb;
                    }
                    ImageLoaderManager.getInstance().displayUrl(mContext, thumb, (ImageView) helper.getView(R.id.ivNews));
                } else {
                    helper.setImageResource(R.id.ivNews, R.drawable.def_img_news);
                }
                break;
            // Video rows keep only the shared text fields set above.
            case NewsMultiItem.VIDEO:

                break;

        }
    }
}
