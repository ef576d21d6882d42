package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the launcher's list holders.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
