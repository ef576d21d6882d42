/*
 * Suspending lambda that builds the widget selection list from a WidgetPreviewState. It adds a
 * label item sized by the configured width, then a section description, then every slot in order.
 * Only the selected slot is followed by its preview entries, each wrapped as a clickable item.
 * invoke makes a fresh copy bound to the given completion and runs invokeSuspend directly, which
 * returns the filled SectionBuilder without suspending.
 */
package app.actions;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetPreviewItemsFunction extends SuspendLambda implements SuspendFunction {
   public final WidgetPreviewState state;

   public WidgetPreviewItemsFunction(WidgetPreviewState state, Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure carried in the incoming result is thrown here before any item is built.
      ResultChecks.throwOnFailure(result);
      SectionBuilder builder = new SectionBuilder();
      WidgetPreviewState state = this.state;
      int width = state.sizeConfig.width;
      builder.addSectionItem(new HsiLabelItem(width));
      Context context = state.context;
      builder.addSectionItem(new WidgetDescriptionItem(context, R.string.widget_section,
            R.string.app_options_select_widget_description, null, null, 56));
      // For example, with slots A, B and C and B selected, the order is label, description, A, B,
      // B's entries, C.
      for (WidgetSlot slot : state.slots) {
         builder.addSectionItem(slot);
         // areEqual is null-safe, so a null selection matches only slots whose key is also null.
         ComponentUserKey selectedKey = state.selectedKey;
         // Only the selected slot lists its preview entries.
         if (Intrinsics.areEqual(slot.key, selectedKey)) {
            for (WidgetPreviewEntry entry : slot.entries) {
               // A new reference is made for each entry, and each one binds the state's
               // onClickOnWidgetPreviewHsi handler.
               ClickHandlerReference onInfoClick = new ClickHandlerReference(1, state,
                     WidgetPreviewState.class, "onClickOnWidgetPreviewHsi",
                     "onClickOnWidgetPreviewHsi(Lapp/actions/WidgetPreviewClickItem;)V", 0, 17);
               WidgetClickHandler clickHandler = state.app.widgetClickHandler;
               ListSection section = slot.section;
               builder.addSectionItem(new WidgetPreviewClickItem(entry, onInfoClick, section, clickHandler));
            }
         }
      }
      return builder;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      return ((WidgetPreviewItemsFunction) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new WidgetPreviewItemsFunction(this.state, completion);
   }
}
