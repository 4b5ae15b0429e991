/*
 * Binds the greeting and message TextViews from the given view and fills them with the home
 * greeting and message taken from the UiConfig. All the work happens in the constructor, so a new
 * instance is the way to refresh both texts.
 */
package fr.evromex.ui.home;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

public class MessageViewHolder {
    @BindView(R.id.view_greeting)
    TextView mGreetingView;
    @BindView(R.id.view_message)
    TextView mMessageView;

    public MessageViewHolder(@NonNull View view, @NonNull UiConfig config) {
        ButterKnife.bind(this, view);
        bindGreeting(config);
        bindMessage(config);
    }

    private void bindGreeting(@NonNull UiConfig config) {
        mGreetingView.setText(config.getHomeGreeting());
    }

    private void bindMessage(@NonNull UiConfig config) {
        mMessageView.setText(config.getHomeMessage());
    }
}
