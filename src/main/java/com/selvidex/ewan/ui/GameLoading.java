/*
 * Builds a loading dialog for an activity, styled with game_loading_style. Builder stores the
 * activity and an optional message. create inflates the game_loading layout and shows the message
 * TextView only when the message is non-empty. The dialog it returns cannot be dismissed by back
 * presses or outside touches, so the code that shows it has to dismiss it.
 */
package com.selvidex.ewan.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selvidex.ewan.R;
import com.selvidex.ewan.utils.StringUtil;

public class GameLoading extends Dialog {

    public GameLoading(@NonNull Activity activity) {
        super(activity);
    }

    public GameLoading(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    protected GameLoading(@NonNull Activity activity, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
    }

    /**
     * Only content is optional; the activity comes through the constructor because create passes
     * it to both the dialog and LayoutInflater.
     */
    public static class Builder {
        private Activity act;
        private String content;

        public Builder(Activity act) {
            this.act = act;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public GameLoading create() {
            GameLoading dialog = new GameLoading(act, R.style.game_loading_style);
            View contentLayout = LayoutInflater.from(act).inflate(R.layout.game_loading, null, false);
            TextView tvContent = (TextView) contentLayout.findViewById(R.id.game_loading_msg);
            // A null or empty message hides the TextView with GONE so that it takes no space; any
            // other text is set and shown.
            if (!StringUtil.isEmpty(content)) {
                tvContent.setText(content);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            dialog.setContentView(contentLayout);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
