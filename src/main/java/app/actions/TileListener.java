package app.actions;

/**
 * The screen of a tile list: it binds each of its tiles to its view.
 */
public interface TileListener {
    /**
     * Binds the given tile to the view that context describes.
     */
    void onBind(BaseTile tile, BindContext context);
}
