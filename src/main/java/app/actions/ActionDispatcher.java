/*
 * Packs ten callbacks into one class. The int kind chosen at construction picks a branch in
 * invoke, and that branch casts target, arg and the input to the types it expects. The branches
 * forward session events, fill in a terms dialog, save a configuration, set up image loads, fill a
 * weather-location card, open a link, route a session, or map a list through a repository. The
 * casts depend on kind, so a target or arg of the wrong type for its kind fails with
 * ClassCastException only when invoke runs.
 */
package app.actions;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ActionDispatcher implements Callback {
    /**
     * kind selects the branch in invoke, and any value outside 0 to 8 falls to the default
     * list-mapping branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        final Unit unit = Unit.INSTANCE;
        final Object arg = this.arg;
        final Object target = this.target;

        switch (kind) {
            // Kinds 0 and 1 hand the session to the controller's sessionEvents, with arg cast to
            // Payload or to ArrayList.
            case 0: {
                Session session = (Session) input;
                ((Controller) target).sessionEvents.handle(session, (Payload) arg);
                return unit;
            }
            case 1: {
                Session session = (Session) input;
                ArrayList list = (ArrayList) arg;
                ((Controller) target).sessionEvents.update(session, list);
                return unit;
            }
            case 2: {
                AlertDialogBuilder dialog = (AlertDialogBuilder) input;
                dialog.cancelable = true;
                Context context = dialog.context;
                CharSequence dialogTitle = context.getText(R.string.accept_new_terms_dialog_title);
                dialog.setTitle(dialogTitle, null);
                dialog.iconRes = R.drawable.ic_ip_act_file;
                dialog.iconVisible = true;
                DialogUtils.setMessage(dialog, context.getText(R.string.accept_new_terms_dialog_message), false, 14);
                Object valuesKey = new Object();
                DialogUtils.addSection(dialog, valuesKey, context.getText(R.string.accept_new_terms_dialog_values_hint_title), context.getText(R.string.accept_new_terms_dialog_values_hint_message_v2), dialog.getDrawable(R.drawable.ic_ip_act_shield), null, false, 880);
                // terms comes from target and linkListener from arg. The changes section below is
                // added only when terms has a url, so without one the dialog shows only the
                // message and the values section.
                Terms terms = (Terms) target;
                String url = terms.url;
                LinkListener linkListener = (LinkListener) arg;
                if (url != null) {
                    Object changesKey = new Object();
                    CharSequence title = context.getText(R.string.accept_new_terms_dialog_changes_hint_title);
                    LinkFormatter.Companion.getClass();
                    CharSequence text = context.getText(R.string.accept_new_terms_dialog_changes_hint_message);
                    CharSequence tappableText = context.getText(R.string.button_open_help_page);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(text);
                    spannableStringBuilder.append("\n");
                    // length marks where the second line starts. With a 20-char text it is 21, so
                    // the placeholder '?' sits at 21, the separator char at 22 and the tappable
                    // text from 23. That is why the click span starts at length + 2 and the
                    // drawable span covers only length to length + 1.
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append("?");
                    spannableStringBuilder.append((char) 8239);
                    spannableStringBuilder.append(tappableText);
                    spannableStringBuilder.setSpan(new ClickableSpanImpl(new TaskDispatcher3(19)), length + 2, tappableText.length() + length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    Drawable drawable = context.getDrawable(R.drawable.ic_unthemed_launch);
                    spannableStringBuilder.setSpan(new DrawableSpan(drawable, 1.2f, true), length, length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    DialogUtils.addSection(dialog, changesKey, title, spannableStringBuilder, dialog.getDrawable(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs), new LinkClickListener(16, url, linkListener), false, 976);
                }
                dialog.showProgress = false;
                DialogUtils.setMessage(dialog, ButtonFactory.create(context, terms, context.getString(R.string.button_accept), new AcceptListener(14, linkListener)), false, 10);
                DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_accept), null, false, false, null, 62);
                dialog.setNegativeButton(context.getText(R.string.button_decide_later), null);
                return unit;
            }
            case 3: {
                // Turns the draft into a candidate, overwrites its value with the provider's
                // repository field, and saves it through the repository passed as arg. An
                // SQLException is logged and swallowed, so the branch returns Unit whether or not
                // the save succeeded.
                Repository repository = (Repository) arg;
                Configuration candidate = ((ConfigurationDraft) input).toCandidate();
                candidate.value = ((ConfigurationProvider) target).repository;
                try {
                    repository.save(candidate);
                } catch (SQLException e) {
                    SurveyTextAppender.logError(e);
                }
                return unit;
            }
            case 4: {
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) target;
                ImageView imageView = wallpaperCollectionActivity.previewView;
                if (imageView == null) {
                    imageView = null;
                }
                ((LoadRequest) input).target = new ImageTarget(imageView);
                ((LoadRequest) input).callback = new WallpaperPreviewCallback(wallpaperCollectionActivity, (WallpaperInfo) arg);
                return unit;
            }
            case 5: {
                // Points the request at the holder's image view and puts false under
                // Defaults.DEFAULT_KEY in its options. It then starts the load before attaching
                // the callback built from holder and the context in arg.
                Holder holder = (Holder) target;
                ((LoadRequest) input).target = new ImageTarget(holder.imageView);
                ((LoadRequest) input).options().map.put(Defaults.DEFAULT_KEY, false);
                ImageLoader.load((LoadRequest) input);
                ((LoadRequest) input).callback = new TaggedDispatcher(15, holder, (Context) arg);
                return unit;
            }
            case 6: {
                // Sets up the card as a location input tagged WEATHER_LOCATION, with a
                // ChangeListener built from target and arg plus a CancelListener.
                SurveyCard card = (SurveyCard) input;
                Context context = card.context;
                card.setSubtitle(context.getText(R.string.weather_location_fixed));
                card.tag = "WEATHER_LOCATION";
                card.inputEnabled = true;
                DialogUtils.addInput(card, null, context.getString(R.string.weather_location_your_city_or_address), null, R.drawable.ic_ip_act_location, 113, null, null, new ChangeListener(3, (WeatherHost) target, (WeatherSettings) arg), new CancelListener(2), 397);
                return unit;
            }
            case 7: {
                LinkUtils.openUrl((Context) target, (String) arg);
                return unit;
            }
            case 8: {
                Session session = (Session) input;
                // Only this branch and the default return a real value; all other kinds return
                // Unit.INSTANCE.
                return ((Router) target).dispatcher.route(session, (Key) arg);
            }
            default: {
                // Any other kind maps each item in target through repository.mapper and calls arg
                // with the mapped item and its key. It collects repository.get(key) for each item
                // in input order, and an empty list gives an empty result.
                Repository repository = (Repository) input;
                List list = (List) target;
                Iterable<Item> iterable = list;
                // collectionSizeOrDefault returns the list's size here because a List is a
                // Collection, so the result is presized to match; the 10 applies only to an
                // iterable that is not a collection.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Item item : iterable) {
                    Item mapped = (Item) repository.mapper.invoke(item);
                    Key key = mapped.getKey();
                    ((BinaryFunction) arg).invoke(mapped, key);
                    arrayList.add(repository.get(key));
                }
                return arrayList;
            }
        }
    }
}
