package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies working Android classes, so views, drawables and bitmaps run off the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keyMapTableFindsOutOfOrderKeys() {
        // The keys are looked up out of order, and each returns its own mapped value, 0 included.
        assertEquals(19, KeyMapTable.KEY_MAP.get(20));
        assertEquals(15, KeyMapTable.KEY_MAP.get(1));
        assertEquals(0, KeyMapTable.KEY_MAP.get(19));
    }

    @Test
    public void badgedDrawableSizesFromBaseAndPinsBadgeBottomRight() {
        // Only the base reports a width of 90, so the drawable's intrinsic width must come from
        // the base, not the badge.
        Drawable base = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return 90;
            }
        };
        Drawable badge = new ColorDrawable();
        BadgedDrawable drawable = new BadgedDrawable(base, badge);
        drawable.setBounds(0, 0, 90, 90);
        assertEquals(90, drawable.getIntrinsicWidth());
        assertEquals(new Rect(0, 0, 90, 90), base.getBounds());
        // In 90-by-90 bounds the base fills everything, and the badge fills the bottom-right
        // square from 50 to 90.
        assertEquals(new Rect(50, 50, 90, 90), badge.getBounds());
    }

    @Test
    public void childrenAlphaPropertyStoresTheValueAndAppliesItToChildren() {
        FrameLayout group = new FrameLayout(context);
        View child = new View(context);
        group.addView(child);
        // With nothing set yet, the property reads 1, fully opaque.
        assertEquals(1.0f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25f);
        assertEquals(0.25f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        // Setting the property changes each child's own alpha as well as the stored value.
        assertEquals(0.25f, child.getAlpha(), 0f);
    }

    @Test
    public void viewAttributesReadNamedAndIndexedEasing() {
        AttributeSet named = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.transitionEasing, "decelerate")
                .addAttribute(R.attr.motionPathRotate, "45.5")
                .addAttribute(R.attr.quantizeMotionSteps, "4")
                .build();
        ViewAttributes attributes = new ViewAttributes();
        attributes.parseAttributes(context, named);
        assertEquals("decelerate", attributes.typeName);
        assertEquals(45.5f, attributes.factor, 0f);
        assertEquals(4, attributes.steps);
        // An index names an easing too: "1" reads back as "accelerate".
        AttributeSet indexed = Robolectric.buildAttributeSet().addAttribute(R.attr.transitionEasing, "1").build();
        attributes.parseAttributes(context, indexed);
        assertEquals("accelerate", attributes.typeName);
        // The indexed set has no steps attribute, so the 4 from the first parse stays.
        assertEquals(4, attributes.steps);
    }

    @Test
    public void tileDrawableStateMakesDrawablesFromItsOwnValues() {
        TileDrawableState state = new TileDrawableState();
        state.bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        state.sourceWidth = 10;
        state.sourceHeight = 20;
        state.scale = 2f;
        Drawable drawable = state.newDrawable();
        // Intrinsic size is source size times scale: 10 by 20 at scale 2 gives 20 by 40.
        assertEquals(20, drawable.getIntrinsicWidth());
        assertEquals(40, drawable.getIntrinsicHeight());
        // The drawable hands back this same state, so drawables made from it share its values.
        assertSame(state, drawable.getConstantState());
    }

    @Test
    public void scaleTypeMapNumbersTheFittingScaleTypes() {
        // The array is indexed by ordinal(): FIT_CENTER reads 2, and CENTER reads 0, the default
        // int.
        assertEquals(2, ScaleTypeMap.$SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()]);
        assertEquals(0, ScaleTypeMap.$SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER.ordinal()]);
    }
}
