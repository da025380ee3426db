// Stand-in for the PopupLayout library's PopupLayout: shows a content view in a dialog that sits
// full width at the bottom edge of the screen, and hides it again.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopupLayout {

    public static final int POSITION_BOTTOM = 1;

    private final Context context;
    private final View contentView;
    private Dialog dialog;

    private PopupLayout(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
    }

    public static PopupLayout init(Context context, View contentView) {
        return new PopupLayout(context, contentView);
    }

    /**
     * Shows the content view at the given edge; only POSITION_BOTTOM exists. The dialog is made
     * once and kept, so the view stays in it across dismiss and show.
     */
    public void show(int position) {
        if (position != POSITION_BOTTOM) {
            throw new IllegalArgumentException("Unknown position: " + position);
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
