/*
 * One slider page that shows a code image with its text beneath. getView inflates
 * view_code_slider, paints the background when a colour was given, and draws either a barcode or a
 * QR code of content.
 */
package com.alleno.hmrmyy.baselibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alleno.hmrmyy.baselibrary.R;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.soltebex.txutils.util.QrCodeUtils;

/**
 * 卡号二维码/条形码页：type 为 "qrcode" 或 "barcode"，码下显示卡号
 */
public class CodeSliderView extends BaseSliderView {
    private final String content;
    private final String type;
    /**
     * Boxed so that null can mean keeping the layout's own background; only the four-argument
     * constructor sets a colour.
     */
    private final Integer backgroundColor;

    public CodeSliderView(Context context, String content, String type) {
        super(context);
        this.content = content;
        this.type = type;
        this.backgroundColor = null;
    }

    public CodeSliderView(Context context, String content, String type, int backgroundColor) {
        super(context);
        this.content = content;
        this.type = type;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public View getView() {
        // A fresh view is inflated and the code image regenerated on every call; nothing is
        // cached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_code_slider, null);
        if (backgroundColor != null) {
            view.setBackgroundColor(backgroundColor);
        }
        ImageView image = (ImageView) view.findViewById(R.id.iv_code);
        // Only the exact string "barcode" picks a barcode; any other type, null included, gives a
        // QR code.
        image.setImageBitmap("barcode".equals(type) ? QrCodeUtils.createBarcode(getContext(), content)
                : QrCodeUtils.createQrCode(getContext(), content));
        ((TextView) view.findViewById(R.id.tv_code)).setText(content);
        return view;
    }
}
