/*
 * Immutable stroke description for a Lottie shape. It holds width, miter limit, dash offset, dash
 * length, dash gap and phase as animatable floats, plus a join type, a draw order and flags for
 * round caps and hairline. toContent wraps it in a StrokeContent bound to the view and layer and
 * ignores the composition.
 */
package app.actions;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

public final class StrokeSpec implements ShapeModel {
    public final String name;
    public final int drawOrder;
    public final AnimatableFloat width;
    public final JoinTypeValue joinType;
    public final AnimatableFloat miterLimit;
    public final AnimatableFloat dashOffset;
    public final AnimatableFloat dashLength;
    public final AnimatableFloat dashGap;
    public final AnimatableFloat phase;
    public final boolean roundCaps;
    public final boolean hairline;

    /**
     * Each parameter is stored unchanged in its field, with no null or range checks. A null
     * animatable value therefore reaches StrokeContent as is.
     */
    public StrokeSpec(String name, int drawOrder, AnimatableFloat widthValue, JoinTypeValue joinTypeValue, AnimatableFloat miterLimitValue, AnimatableFloat dashOffsetValue, AnimatableFloat dashLengthValue, AnimatableFloat dashGapValue, AnimatableFloat phaseValue, boolean roundCaps, boolean hairline) {
        this.name = name;
        this.drawOrder = drawOrder;
        this.width = widthValue;
        this.joinType = joinTypeValue;
        this.miterLimit = miterLimitValue;
        this.dashOffset = dashOffsetValue;
        this.dashLength = dashLengthValue;
        this.dashGap = dashGapValue;
        this.phase = phaseValue;
        this.roundCaps = roundCaps;
        this.hairline = hairline;
    }

    @Override
    public DrawContent toContent(LottieAnimationView animationView, LottieComposition composition, AnimationLayer layer) {
        return new StrokeContent(animationView, layer, this);
    }
}
