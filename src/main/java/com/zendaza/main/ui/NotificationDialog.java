/*
 * Builds a full-width dialog with no title bar from the values handed to the constructor. onCreate
 * copies them into the layout's views once the content view exists, and Picasso fetches the icon
 * from its path or URL without blocking the dialog.
 */
package com.zendaza.main.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zendaza.main.R;

/**
 * Shows a tapped push notification's title and message, with its icon when one is given. The OK
 * button closes it.
 */
public class NotificationDialog extends Dialog {

    /**
     * Held until onCreate, because the views they fill do not exist before setContentView.
     */
    private String title;
    private String message;
    private String icon;

    public NotificationDialog(Activity activity, String title, String message, String icon) {
        super(activity);
        this.title = title;
        this.message = message;
        this.icon = icon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notification);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.txt_title)).setText(title);
        ((TextView) findViewById(R.id.txt_amount)).setText(message);
        // A null or empty icon skips the image, so the image view keeps the visibility the layout
        // gives it.
        if (icon != null && !icon.equals("")) {
            ImageView imgIcon = findViewById(R.id.img_icon);
            imgIcon.setVisibility(View.VISIBLE);
            Picasso.get().load(icon).into(imgIcon);
        }
        Button btnOk = findViewById(R.id.btn_submit);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
