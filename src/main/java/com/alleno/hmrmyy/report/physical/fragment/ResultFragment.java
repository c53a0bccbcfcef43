/*
 * Shows one block of text. newInstance stores the string in the fragment's arguments, onCreate
 * copies it into content, and onCreateView puts it into the TextView of a single-TextView layout.
 */
package com.alleno.hmrmyy.report.physical.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alleno.hmrmyy.report.ReportResources;

public class ResultFragment extends Fragment {

    private String content;

    /**
     * The text goes in the arguments Bundle rather than a constructor or field, because Android
     * restores arguments when it recreates the fragment.
     */
    public static ResultFragment newInstance(String content) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance.
        content = getArguments().getString("content");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ReportResources.LayoutRes.fragment_one_textview, null);
        TextView tvContent = (TextView) view.findViewById(ReportResources.IdRes.tvContent);
        tvContent.setText(content);
        return view;
    }
}
