package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.widget.WidgetCreationException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Installs a widget provider in the platform's widget manager, as a host would. */
    static ComponentName installProvider(Context context, String packageName) {
        // The class name is packageName + ".Widget", the same class_name that addWidget writes
        // into the Widget row.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(packageName, packageName + ".Widget");
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(info);
        return info.provider;
    }

    private static Object createWidget(Context context, ComponentName provider, int widgetId) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Otherwise the shadow manager refuses to bind widget ids.
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        AppWidgetHost host = new AppWidgetHost(context, WidgetViewAdapter.HOST_ID);
        // The shadow host hands out this id on its next allocation, so the caller picks the widget
        // id that createWidget returns.
        shadowOf(host).setAppWidgetIdToAllocate(widgetId);
        // The lambda passes its continuation on, so the suspend createWidget runs to completion
        // inside runBlocking.
        return CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new WidgetCreator(manager).createWidget(host, provider, null, true, Dispatchers.getIO(), (Continuation) continuation));
    }

    /**
     * Installs a widget provider, binds a widget of it and stores it as the launcher's widget row
     * id, as if the user had added it; the launcher reads it at its next start.
     */
    public static void addWidget(Context context, int id, String packageName, String label) {
        // The widget id is 100 plus the row id, so row 1 binds widget 101.
        Object widgetId = createWidget(context, installProvider(context, packageName), 100 + id);
        LauncherContext launcherContext = (LauncherContext) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LauncherContext.class), null, null);
        // Each row is 4 wide and 2 high for user 0, with flags 0 and the lower-cased label as its
        // normalized label.
        DatabaseCalls.runSuspending(connection -> {
            ((DatabaseConnection) connection).execSQLWithArgs("INSERT INTO Widget (id, package_name, class_name, user, time_stamp, widget_id, width, height, alignment, label, "
                    + "normalized_label, flags) VALUES (?, ?, ?, 0, ?, ?, 4, 2, 0, ?, ?, 0)", new Object[]{id, packageName, packageName + ".Widget",
                    System.currentTimeMillis(), widgetId, label, label.toLowerCase()});
            return Unit.INSTANCE;
        }, launcherContext.getDatabase(), false, true);
    }

    @Test
    public void aStackOfTwoWidgetsBindsSnapsAndUnbinds() {
        addWidget(context, 1, "com.example.clock", "Clock");
        addWidget(context, 2, "com.example.weather", "Weather");
        // The application is created again so the launcher reads the rows just inserted.
        RuntimeEnvironment.getApplication().onCreate();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The stack is the list's last child.
        WidgetStackViewHolder stack = (WidgetStackViewHolder) list.getChildViewHolder(list.getChildAt(list.getChildCount() - 1));
        assertTrue(stack.job.isActive());
        assertEquals(2, stack.adapter.itemAdapter.getItemCount());
        View page = stack.recyclerView.getChildAt(0);
        assertEquals(101, ((AppWidgetHostView) ((ViewGroup) page).getChildAt(0)).getAppWidgetId());
        // Each page of the stack is as wide as the whole list.
        assertEquals(list.getWidth(), page.getWidth());
        // A drag and a fling move on by one widget, which comes to rest in place; the stack keeps it.
        stack.recyclerView.scrollBy(60, 0);
        stack.recyclerView.fling(2000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PositionedLayoutManager layout = (PositionedLayoutManager) stack.layoutManager;
        assertEquals(1, layout.getCurrentPosition());
        assertEquals(0, layout.findViewByPosition(1).getLeft());
        assertEquals(1, stack.adapter.position);
        // The list lets go of its holders: the stack's job ends and its listener goes.
        list.setAdapter(null);
        assertTrue(stack.job.isCancelled());
        assertFalse(stack.recyclerView.mScrollListeners.contains(stack.scrollListener));
    }

    private static TextView bind(Context context, ViewType item) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_content_shortcut_preview, null);
        // Every item type binds into the same preview layout, whose header text gives that item's
        // row text.
        item.bindViewHolder(new KoinViewHolder(new KoinBinder(), view, false));
        return view.findViewById(R.id.header_text_view);
    }

    @Test
    public void thePreviewListHoldsTheSlotsAndTheSelectedSlotsPreviewsInSectionsAndAPreviewClickReachesTheHandler() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Object> clicked = new ArrayList<>();
        activity.widgetClickHandler = new WidgetClickHandler(entry -> clicked.add(entry));
        ListSection c = new ListSection("C");
        ListSection m = new ListSection("M");
        ListSection w = new ListSection("W");
        WidgetPreviewEntry month = new WidgetPreviewEntry("Month", null);
        WidgetPreviewEntry agenda = new WidgetPreviewEntry("Agenda", null);
        ComponentUserKey calendarKey = new ComponentUserKey(new ComponentName("com.example.calendar", "com.example.calendar.Main"), 0);
        WidgetSlot calendar = new WidgetSlot(calendarKey, "Calendar", c, Arrays.asList(month, agenda));
        WidgetSlot maps = new WidgetSlot(new ComponentUserKey(new ComponentName("com.example.maps", "com.example.maps.Main"), 0), "Maps", m,
                Collections.singletonList(new WidgetPreviewEntry("Traffic", null)));
        WidgetSlot weather = new WidgetSlot(new ComponentUserKey(new ComponentName("com.example.weather", "com.example.weather.Main"), 0), "Weather", w,
                Collections.singletonList(new WidgetPreviewEntry("Today", null)));
        WidgetPreviewState state = new WidgetPreviewState(activity, activity, 101, new SizeConfig(4), Arrays.asList(calendar, maps, weather), calendarKey);
        SectionBuilder builder = (SectionBuilder) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetPreviewItemsFunction(state, null));

        List<String> rows = new ArrayList<>();
        for (Object item : builder.allEntries) {
            rows.add(bind(activity, (ViewType) item).getText().toString());
        }
        // Each section has a header and its slot; only the selected slot, the calendar, lists its
        // previews, so Maps and Weather show none.
        assertEquals(Arrays.asList("4 cells wide", "Widgets\nSelect a widget to show for this app.", "C", "Calendar", "Month", "Agenda", "M", "Maps", "W", "Weather"), rows);
        // Entry 5 is the "Agenda" preview, as the rows above show.
        WidgetPreviewClickItem agendaItem = (WidgetPreviewClickItem) builder.allEntries.get(5);
        View agendaView = bind(activity, agendaItem).getRootView();
        // A click on the row reaches the handler, while the icon's click sets the state's info
        // entry and does not reach the handler.
        agendaView.performClick();
        assertEquals(Collections.singletonList(agenda), clicked);
        agendaView.findViewById(R.id.icon_image_view).performClick();
        assertSame(agenda, state.infoEntry);

        // The fast-scroll index points at each section's header, counted from one.
        List<SectionIndex> index = builder.getSectionIndices();
        assertEquals(3, index.size());
        for (SectionIndex entry : index) {
            // Positions count from one, so position - 1 is the header's place in allEntries.
            assertEquals(entry.section, ((SectionHeaderItem) builder.allEntries.get(entry.position - 1)).section);
        }
        // A section may not come back once another has started, and two sections give no index.
        assertThrows(IllegalStateException.class, () -> builder.addSectionItem(calendar));
        SectionBuilder small = new SectionBuilder();
        small.addSectionItem(calendar);
        small.addSectionItem(maps);
        assertTrue(small.getSectionIndices().isEmpty());
    }

    @Test
    public void creatingAWidgetBindsAnInstalledProviderAndAMissingOneRaisesTheCreationException() {
        ComponentName provider = installProvider(context, "com.example.clock");
        assertEquals(7, createWidget(context, provider, 7));
        assertEquals(provider, AppWidgetManager.getInstance(context).getAppWidgetInfo(7).provider);
        // A provider that was never installed cannot be bound.
        assertThrows(WidgetCreationException.class, () -> createWidget(context, new ComponentName("com.example.gone", "com.example.gone.Widget"), 8));
    }
}
