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
 * view), its name (revealed once loaded), the error message, the applied mark, the retry mark and
 * the loading animation.
 */
public final class ThemeErrorViews {
    public final Context context;
    public final Pack pack;
    public final ThemeParams params;
    public final CoroutineScope scope;
    public final LinearLayout itemView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView messageView;
    public final ImageView appliedView;
    public final ImageView retryView;
    public final LoadingAnimation loadingAnimation;
    /**
     * Both are null until a load sets them; ThemeUtils.ensurePackLoaded fills image.
     */
    public Throwable error;
    public Bitmap image;

    public ThemeErrorViews(Context context, Pack pack, ThemeParams params, CoroutineScope scope) {
        this.context = context;
        this.pack = pack;
        this.params = params;
        this.scope = scope;
        this.itemView = new LinearLayout(context);
        this.itemView.setOrientation(LinearLayout.VERTICAL);
        // This is 120 dp in pixels, with the fraction dropped. At density 2.0 that is 240 px.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        // The width is fixed at that size; the height wraps the children.
        this.itemView.setLayoutParams(new ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.iconView = new ImageView(context);
        // The icon is a square as wide as the item.
        this.itemView.addView(this.iconView, new LinearLayout.LayoutParams(size, size));
        this.loadingAnimation = new LoadingAnimation(new LottieAnimationView(context));
        // Children stack top to bottom in the order added: icon, animation, name, message, applied
        // mark, retry mark.
        this.itemView.addView(this.loadingAnimation.animationView);
        this.nameView = new TextView(context);
        this.nameView.setText(pack.name);
        this.itemView.addView(this.nameView);
        this.messageView = new TextView(context);
        this.itemView.addView(this.messageView);
        this.appliedView = new ImageView(context);
        this.appliedView.setImageResource(R.drawable.ic_ip_act_star);
        this.itemView.addView(this.appliedView);
        this.retryView = new ImageView(context);
        this.retryView.setImageResource(R.drawable.ic_ip_act_replay);
        // Only the retry mark starts hidden; the other views start visible.
        this.retryView.setVisibility(View.GONE);
        this.itemView.addView(this.retryView);
    }
}
