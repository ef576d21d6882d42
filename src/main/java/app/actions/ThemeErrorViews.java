package app.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * One theme pack's item on the themes screen and the state of its load: the pack image (the icon
 * view), its name (the loading view, revealed once loaded), the error message, the applied mark
 * (the content view), the retry mark and the loading animation.
 */
public final class ThemeErrorViews {
    public final Context context;
    public final Pack pack;
    public final ThemeParams params;
    public final CoroutineScope scope;
    public final LinearLayout itemView;
    public final ImageView iconView;
    public final TextView loadingView;
    public final TextView messageView;
    public final ImageView contentView;
    public final ImageView retryView;
    public final LoadingAnimation animationHolder;
    public Throwable error;
    public Bitmap image;

    public ThemeErrorViews(Context context, Pack pack, ThemeParams params, CoroutineScope scope) {
        this.context = context;
        this.pack = pack;
        this.params = params;
        this.scope = scope;
        this.itemView = new LinearLayout(context);
        this.itemView.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        this.itemView.setLayoutParams(new ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.iconView = new ImageView(context);
        this.itemView.addView(this.iconView, new LinearLayout.LayoutParams(size, size));
        this.animationHolder = new LoadingAnimation(new LottieAnimationView(context));
        this.itemView.addView(this.animationHolder.animationView);
        this.loadingView = new TextView(context);
        this.loadingView.setText(pack.name);
        this.itemView.addView(this.loadingView);
        this.messageView = new TextView(context);
        this.itemView.addView(this.messageView);
        this.contentView = new ImageView(context);
        this.contentView.setImageResource(R.drawable.ic_ip_act_star);
        this.itemView.addView(this.contentView);
        this.retryView = new ImageView(context);
        this.retryView.setImageResource(R.drawable.ic_ip_act_replay);
        this.retryView.setVisibility(View.GONE);
        this.itemView.addView(this.retryView);
    }
}
