/*
 * Lists news attachments and lets each one be downloaded once and then opened from local storage.
 * For each row, the decoded link is looked up among saved download records. With no record, a tap
 * shows a progress dialog that downloads the file; with a record, a tap opens the stored file. A
 * successful download is saved to the database as url and absolute path, which is what later binds
 * find. So the saved record decides which branch a row takes, and the title's right-hand drawable
 * shows a file-type icon once a local file is known.
 */
package com.alleno.hmrmyy.news.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alleno.hmrmyy.baselibrary.db.DbHelper;
import com.alleno.hmrmyy.baselibrary.util.FileOpener;
import com.alleno.hmrmyy.baselibrary.util.FileTypes;
import com.alleno.hmrmyy.baselibrary.util.StringUtils;
import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.download.DownloadFileQuery;
import com.alleno.hmrmyy.news.model.DownloadFile;
import com.soltebex.txutils.FileUtils;
import com.soltebex.txutils.TxInitializer;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.thread.ThreadUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.network.callback.DownloadCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.NewsDetailBean;
import com.youku.player.YoukuPlayerApplication;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AttachAdapter extends BaseQuickAdapter<NewsDetailBean.JsonBean.AttachsBean> {

    /**
     * Database handle taken once, when the adapter is created, and used to store download records.
     */
    private DbManager dbManager = DbHelper.getDatabase();
    /**
     * Holds the most recently built download dialog; the download callbacks read this field rather
     * than a local, so one field is shared by all rows.
     */
    MaterialDialog dialog;

    public AttachAdapter(List<NewsDetailBean.JsonBean.AttachsBean> datas) {
        super(R.layout.news_item_attach, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsDetailBean.JsonBean.AttachsBean item) {
        final TextView titleView = (TextView) helper.getView(R.id.tvAttachTitle);
        helper.setText(R.id.tvAttachTitle, item.getTitle());
        // The decoded href serves as both the lookup key and the download URL, so records are
        // saved and found under the same string.
        final String href = StringUtils.decodeUnicodeAll(item.getHref());
        // Without subscribeOn, the database lookup in map runs on the thread that calls convert;
        // observeOn only moves result delivery to the main thread before any views are touched.
        Observable.just(href)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        DownloadFile file = DownloadFileQuery.findByUrl(s);
                        if (file != null) {
                            // When no record exists, null is emitted to onNext and leads to the
                            // download branch.
                            return file.getFilePath();
                        }
                        return null;
                    }
                })
                .observeOn(ThreadUtils.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        bindAttach((String) o);
                    }

                    private void bindAttach(String path) {
                        // A null or empty path means no record was found, so the tap starts a
                        // download; otherwise the saved file is opened directly.
                        if (TextUtils.isEmpty(path)) {
                            helper.setOnClickListener(R.id.tvAttachTitle, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Builds a determinate dialog with a 0 to 100 scale, and the
                                    // download starts only once the dialog is shown.
                                    dialog = new MaterialDialog.Builder(mContext)
                                            .title(item.getTitle())
                                            .content(R.string.common_downloading)
                                            .progress(false, 100)
                                            .showListener(new DialogInterface.OnShowListener() {
                                                @Override
                                                public void onShow(DialogInterface dialogInterface) {
                                                    // Downloads into the configured download path, and
                                                    // percent values go straight into the dialog's bar.
                                                    FileUtils.downloadFile(href, TxInitializer.getInstance().getConfig().getDownloadPath(), new DownloadCallback() {
                                                        @Override
                                                        public void onProgress(int percent, long bytes) {
                                                            dialog.setProgress(percent);
                                                        }

                                                        @Override
                                                        public void onError(TxException e) {
                                                            dialog.dismiss();
                                                            ToastUtils.show(e.getMessage());
                                                        }

                                                        @Override
                                                        public void onSuccess(final File file) {
                                                            dialog.dismiss();
                                                            ToastUtils.show(R.string.common_download_success);
                                                            String type = FileTypes.extensionOf(file);
                                                            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, getFileIcon(type), 0);
                                                            // Replaces the download listener on this title view,
                                                            // so later taps open the downloaded file instead of
                                                            // downloading again.
                                                            titleView.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    try {
                                                                        FileOpener.openFile(mContext, file);
                                                                    } catch (Exception e) {
                                                                        ToastUtils.show(R.string.common_app_not_installed);
                                                                    }
                                                                }
                                                            });
                                                            // Saving the record makes the next bind of this row
                                                            // take the open-file branch.
                                                            saveDownloadRecord(file, href);
                                                        }
                                                    });
                                                }
                                            })
                                            .build();
                                    dialog.show();
                                }
                            });
                        } else {
                            final File file = new File(path);
                            String type = FileTypes.extensionOf(file);
                            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, getFileIcon(type), 0);
                            helper.setOnClickListener(R.id.tvAttachTitle, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(YoukuPlayerApplication.context, YoukuPlayerApplication.context.getString(R.string.common_opening_file));
                                    try {
                                        FileOpener.openFile(YoukuPlayerApplication.context, file);
                                    } catch (Exception e) {
                                        ToastUtils.show(YoukuPlayerApplication.context, R.string.common_app_not_installed);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Maps a dotted extension such as ".pdf" to a drawable. Every case listed below yields
     * ic_word, and any other string, including an empty one, yields ic_file; a null type throws
     * from the string switch.
     */
    private int getFileIcon(String type) {
        int res;
        switch (type) {
            case ".doc":
            case ".docx":
                res = R.drawable.ic_word;
                break;
            case ".xls":
            case ".xlsx":
                res = R.drawable.ic_word;
                break;
            case ".ppt":
            case ".pptx":
                res = R.drawable.ic_word;
                break;
            case ".pdf":
                res = R.drawable.ic_word;
                break;
            case ".jpg":
            case ".jpeg":
                res = R.drawable.ic_word;
                break;
            case ".zip":
                res = R.drawable.ic_word;
                break;
            default:
                res = R.drawable.ic_file;
                break;
        }
        return res;
    }

    /**
     * Stores the url-to-path pair. A DbException is only printed, and then the row offers the
     * download again the next time it is bound.
     */
    private void saveDownloadRecord(File file, String url) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.setUrl(url);
        downloadFile.setFilePath(file.getAbsolutePath());
        try {
            dbManager.save(downloadFile);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
