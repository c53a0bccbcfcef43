/*
 * Fills each video row from a Video item, with rate, date and title as text and the image resource
 * from getImg; the row layout is whichever id the caller passes in.
 */
package com.alleno.hmrmyy.news.adapter;

import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.model.Video;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<Video> {

    public VideoAdapter(int layoutResId, List<Video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        helper.setText(R.id.tvRate, item.getRate())
                .setText(R.id.tvDate, item.getDate())
                .setText(R.id.tvTitle, item.getTitle())
                .setImageResource(R.id.ivImg, item.getImg());
    }
}
