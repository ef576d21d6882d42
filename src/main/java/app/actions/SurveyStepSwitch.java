/*
 * Implements one Callback class whose invoke does entirely different work depending on the stepId
 * fixed at construction, so the argument type each instance expects is decided by that id alone.
 * Step 0 turns statement rows into an int list, and step 1 fills a ServiceGraph with fifty
 * definitions, handing thirteen of them to DefinitionOptions together with new instances for steps
 * 2 to 14. Steps 2 to 14 each append one class to a ServiceDefinition's secondaryTypes. Steps 15
 * and 17 set up SurveyCard dialogs, 16 builds a SurveyQuestion and 18 unwraps an ItemInfo. Steps
 * 19 onward assemble a date-time format, with step 19 creating further instances for steps 20 to
 * 24, 28 and 29 and step 27 reading shared static state in OffsetFormats.
 */
package app.actions;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

// Callback whose behaviour is chosen by stepId; the survey builders create one per step.
public final class SurveyStepSwitch implements Callback {
    /**
     * Set once in the constructor and never changed. Any int is accepted, so a mistyped id does
     * not fail at construction; it runs the default branch, which writes a colon and the second to
     * a FormatWriter, or throws ClassCastException for any other non-null argument.
     */
    public final int stepId;

    /**
     * Stores the id without checking it, so new SurveyStepSwitch(99) behaves exactly like step 29,
     * since both reach the default branch.
     */
    public SurveyStepSwitch(int stepId) {
        this.stepId = stepId;
    }

    /**
     * Each branch first casts p0 to the one type its step expects, so a wrong argument class
     * throws ClassCastException before any work is done. A null p0 passes every cast, and what
     * happens next depends on the first use of it in that branch; step 28 never uses it and
     * returns Unit even for null.
     */
    @Override
    public final Object invoke(Object p0) {
        // Every branch except 0, 16 and 18 returns this same Kotlin Unit singleton; those three
        // return a list, a new SurveyQuestion and the ItemInfo's item.
        Unit unit = Unit.INSTANCE;
        switch (stepId) {
            case 0: {
                SqlStatement statement = (SqlStatement) p0;
                // Collects column 0 of each row in order; a statement with no rows leaves the list
                // empty, and the empty list is still returned.
                IntList intList = new IntList();
                // moveToNext is called before the first read, so a row is read only after an
                // advance returns true, and the loop ends as soon as it returns false.
                while (statement.moveToNext()) {
                    // getLong followed by a narrowing cast keeps only the low 32 bits, so a stored
                    // 4294967297 becomes 1 and 2147483648 becomes -2147483648.
                    intList.add((int) statement.getLong(0));
                }
                // The IntList is passed to ListUtils.unmodifiable and not stored anywhere else by
                // this branch, so the returned object is the only reference this code hands out.
                return ListUtils.unmodifiable(intList);
            }
            case 1: {
                // Registers every survey question; some carry a step that trims their items.
                ServiceGraph module = (ServiceGraph) p0;
                // The plain pattern used by most entries: a numbered SectionDefinitions becomes
                // the third argument of a ServiceDefinition, a Provider wraps it and module.add
                // registers it at once. Across this branch the SectionDefinitions numbers cover 0
                // to 27 with none repeated, and every ServiceDefinition passes null second and 1
                // fourth.
                SectionDefinitions condition = new SectionDefinitions(7);
                ServiceDefinition itemEntry = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WellbeingInitiative.class), null, condition, 1);
                Provider addQuestion = new Provider(itemEntry, 0);
                module.add(addQuestion);
                SectionDefinitions condition2 = new SectionDefinitions(18);
                ServiceDefinition itemEntry2 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(AppLaunchQuestion.class), null, condition2, 1);
                Provider addQuestion2 = new Provider(itemEntry2, 0);
                module.add(addQuestion2);
                // This branch's step 8 later adds AppListSettings as a secondary type of the entry
                // built below. Step ids and secondary types pair up in cases 2 to 14.
                SurveyStepSwitch condition3 = new SurveyStepSwitch(8);
                // ServiceFactory numbers in this branch run from 14 to 29, each used once, but not
                // in registration order: 18 here, 19 for Controller, then 27 to 29 for the
                // contacts, calendar and SMS entries.
                ServiceFactory provider = new ServiceFactory(18);
                ServiceDefinition itemEntry3 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(AppListQuestion.class), null, provider, 1);
                // Unlike the plain entries, this action comes from StringHelper.register. It
                // is then registered together with its trimming step through DefinitionOptions
                // rather than by a direct add.
                Provider layout = StringHelper.register(itemEntry3, module);
                // Whatever DefinitionOptions does with the step, case 8 casts its argument to
                // ServiceDefinition, so step 8 only works when invoked with one.
                DefinitionHandle addAction = new DefinitionHandle(module, layout);
                DefinitionOptions.configure(addAction, condition3);
                // Step 3 adds PageController as a secondary type of the Controller entry.
                SurveyStepSwitch condition4 = new SurveyStepSwitch(3);
                ServiceFactory provider2 = new ServiceFactory(19);
                ServiceDefinition itemEntry4 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(Controller.class), null, provider2, 1);
                // Same sequence as the AppListQuestion entry, in the same order: build the step,
                // build the definition, register, wrap in a handle, configure.
                Provider layout2 = StringHelper.register(itemEntry4, module);
                DefinitionHandle addAction2 = new DefinitionHandle(module, layout2);
                DefinitionOptions.configure(addAction2, condition4);
                // Seven more plain entries follow, from PowerQuestion to NotificationDotsDialog,
                // each added straight to module in the order written with no step attached.
                SectionDefinitions condition5 = new SectionDefinitions(21);
                ServiceDefinition itemEntry5 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(PowerQuestion.class), null, condition5, 1);
                Provider addQuestion3 = new Provider(itemEntry5, 0);
                module.add(addQuestion3);
                SectionDefinitions condition6 = new SectionDefinitions(22);
                ServiceDefinition itemEntry6 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WifiQuestion.class), null, condition6, 1);
                Provider addQuestion4 = new Provider(itemEntry6, 0);
                module.add(addQuestion4);
                SectionDefinitions condition7 = new SectionDefinitions(23);
                ServiceDefinition itemEntry7 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(BluetoothQuestion.class), null, condition7, 1);
                Provider addQuestion5 = new Provider(itemEntry7, 0);
                module.add(addQuestion5);
                SectionDefinitions condition8 = new SectionDefinitions(24);
                ServiceDefinition itemEntry8 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(LocationQuestion.class), null, condition8, 1);
                Provider addQuestion6 = new Provider(itemEntry8, 0);
                module.add(addQuestion6);
                SectionDefinitions condition9 = new SectionDefinitions(25);
                ServiceDefinition itemEntry9 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(FormFactor.class), null, condition9, 1);
                Provider addQuestion7 = new Provider(itemEntry9, 0);
                module.add(addQuestion7);
                SectionDefinitions condition10 = new SectionDefinitions(26);
                ServiceDefinition itemEntry10 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(NotificationOnboarding.class), null, condition10, 1);
                Provider addQuestion8 = new Provider(itemEntry10, 0);
                module.add(addQuestion8);
                SectionDefinitions condition11 = new SectionDefinitions(27);
                ServiceDefinition itemEntry11 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(NotificationDotsDialog.class), null, condition11, 1);
                Provider addQuestion9 = new Provider(itemEntry11, 0);
                module.add(addQuestion9);
                // From here, some entries take a ServiceFactory or a ViewActionHandler2 in place
                // of a SectionDefinitions. They are still added directly, with no trimming step.
                ServiceFactory provider3 = new ServiceFactory(27);
                ServiceDefinition itemEntry12 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ContactsQuestion.class), null, provider3, 1);
                Provider addQuestion10 = new Provider(itemEntry12, 0);
                module.add(addQuestion10);
                ServiceFactory provider4 = new ServiceFactory(28);
                ServiceDefinition itemEntry13 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(CalendarQuestion.class), null, provider4, 1);
                Provider addQuestion11 = new Provider(itemEntry13, 0);
                module.add(addQuestion11);
                ServiceFactory provider5 = new ServiceFactory(29);
                ServiceDefinition itemEntry14 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(SmsQuestion.class), null, provider5, 1);
                Provider addQuestion12 = new Provider(itemEntry14, 0);
                module.add(addQuestion12);
                // Step 4 adds GamesSection as a secondary type of the games entry.
                SurveyStepSwitch condition12 = new SurveyStepSwitch(4);
                ServiceFactory provider6 = new ServiceFactory(20);
                ServiceDefinition itemEntry15 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(GamesQuestion.class), null, provider6, 1);
                Provider layout3 = StringHelper.register(itemEntry15, module);
                DefinitionHandle addAction3 = new DefinitionHandle(module, layout3);
                DefinitionOptions.configure(addAction3, condition12);
                // SectionDefinitions numbering restarts at 0 here after reaching 27 just above, so
                // these numbers do not follow registration order either.
                SectionDefinitions condition13 = new SectionDefinitions(0);
                ServiceDefinition itemEntry16 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(VideoQuestion.class), null, condition13, 1);
                Provider addQuestion13 = new Provider(itemEntry16, 0);
                module.add(addQuestion13);
                // Step 5 adds MusicControls as a secondary type of the music entry.
                SurveyStepSwitch condition14 = new SurveyStepSwitch(5);
                ServiceFactory provider7 = new ServiceFactory(21);
                ServiceDefinition itemEntry17 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(MusicQuestion.class), null, provider7, 1);
                Provider layout4 = StringHelper.register(itemEntry17, module);
                DefinitionHandle addAction4 = new DefinitionHandle(module, layout4);
                DefinitionOptions.configure(addAction4, condition14);
                SectionDefinitions condition15 = new SectionDefinitions(1);
                ServiceDefinition itemEntry18 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(PhotoQuestion.class), null, condition15, 1);
                Provider addQuestion14 = new Provider(itemEntry18, 0);
                module.add(addQuestion14);
                // ViewActionHandler2 numbers run 13 to 18 across the browser, news, weather,
                // icon assistant, icon pack switcher and payment entries.
                ViewActionHandler2 handler = new ViewActionHandler2(13);
                ServiceDefinition itemEntry19 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(BrowserQuestion.class), null, handler, 1);
                Provider addQuestion15 = new Provider(itemEntry19, 0);
                module.add(addQuestion15);
                SectionDefinitions condition16 = new SectionDefinitions(2);
                ServiceDefinition itemEntry20 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(MapsQuestion.class), null, condition16, 1);
                Provider addQuestion16 = new Provider(itemEntry20, 0);
                module.add(addQuestion16);
                // Step 6 adds WeatherSection as a secondary type of the WeatherSettings entry.
                SurveyStepSwitch condition17 = new SurveyStepSwitch(6);
                ServiceFactory provider8 = new ServiceFactory(22);
                ServiceDefinition itemEntry21 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WeatherSettings.class), null, provider8, 1);
                Provider layout5 = StringHelper.register(itemEntry21, module);
                DefinitionHandle addAction5 = new DefinitionHandle(module, layout5);
                DefinitionOptions.configure(addAction5, condition17);
                // NewsQuestion and WeatherQuestion take the next two ViewActionHandler2 numbers,
                // 14 and 15, and are added directly like the browser entry.
                ViewActionHandler2 handler2 = new ViewActionHandler2(14);
                ServiceDefinition itemEntry22 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(NewsQuestion.class), null, handler2, 1);
                Provider addQuestion17 = new Provider(itemEntry22, 0);
                module.add(addQuestion17);
                ViewActionHandler2 handler3 = new ViewActionHandler2(15);
                ServiceDefinition itemEntry23 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WeatherQuestion.class), null, handler3, 1);
                Provider addQuestion18 = new Provider(itemEntry23, 0);
                module.add(addQuestion18);
                // WellbeingOptIn continues the restarted sequence at 3, after VideoQuestion,
                // PhotoQuestion and MapsQuestion took 0, 1 and 2.
                SectionDefinitions condition18 = new SectionDefinitions(3);
                ServiceDefinition itemEntry24 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WellbeingOptIn.class), null, condition18, 1);
                Provider addQuestion19 = new Provider(itemEntry24, 0);
                module.add(addQuestion19);
                // Step 7 adds ReadingSection as a secondary type of the reading entry.
                SurveyStepSwitch condition19 = new SurveyStepSwitch(7);
                ServiceFactory provider9 = new ServiceFactory(23);
                ServiceDefinition itemEntry25 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ReadingQuestion.class), null, provider9, 1);
                Provider layout6 = StringHelper.register(itemEntry25, module);
                DefinitionHandle addAction6 = new DefinitionHandle(module, layout6);
                DefinitionOptions.configure(addAction6, condition19);
                ViewActionHandler2 handler4 = new ViewActionHandler2(16);
                ServiceDefinition itemEntry26 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconAssistant.class), null, handler4, 1);
                Provider addQuestion20 = new Provider(itemEntry26, 0);
                module.add(addQuestion20);
                ViewActionHandler2 handler5 = new ViewActionHandler2(17);
                ServiceDefinition itemEntry27 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconPackSwitcher.class), null, handler5, 1);
                Provider addQuestion21 = new Provider(itemEntry27, 0);
                module.add(addQuestion21);
                SectionDefinitions condition20 = new SectionDefinitions(4);
                ServiceDefinition itemEntry28 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(DownloadQuestion.class), null, condition20, 1);
                Provider addQuestion22 = new Provider(itemEntry28, 0);
                module.add(addQuestion22);
                SectionDefinitions condition21 = new SectionDefinitions(5);
                ServiceDefinition itemEntry29 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(StreamingQuestion.class), null, condition21, 1);
                Provider addQuestion23 = new Provider(itemEntry29, 0);
                module.add(addQuestion23);
                SectionDefinitions condition22 = new SectionDefinitions(6);
                ServiceDefinition itemEntry30 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(VoiceQuestion.class), null, condition22, 1);
                Provider addQuestion24 = new Provider(itemEntry30, 0);
                module.add(addQuestion24);
                SectionDefinitions condition23 = new SectionDefinitions(8);
                // SectionDefinitions 7 went to WellbeingInitiative at the top of this branch, so
                // the sequence jumps from 6 to 8 here.
                ServiceDefinition itemEntry31 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, condition23, 1);
                Provider addQuestion25 = new Provider(itemEntry31, 0);
                module.add(addQuestion25);
                SectionDefinitions condition24 = new SectionDefinitions(9);
                ServiceDefinition itemEntry32 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WalletQuestion.class), null, condition24, 1);
                Provider addQuestion26 = new Provider(itemEntry32, 0);
                module.add(addQuestion26);
                // The last ViewActionHandler2 in this branch, closing the run 13 to 18 named
                // above.
                ViewActionHandler2 handler6 = new ViewActionHandler2(18);
                ServiceDefinition itemEntry33 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(PaymentQuestion.class), null, handler6, 1);
                Provider addQuestion27 = new Provider(itemEntry33, 0);
                module.add(addQuestion27);
                // Step 9 adds SocialLinks as a secondary type of the SocialLinkPreferences entry.
                SurveyStepSwitch condition25 = new SurveyStepSwitch(9);
                ServiceFactory provider10 = new ServiceFactory(24);
                ServiceDefinition itemEntry34 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(SocialLinkPreferences.class), null, provider10, 1);
                Provider layout7 = StringHelper.register(itemEntry34, module);
                DefinitionHandle addAction7 = new DefinitionHandle(module, layout7);
                DefinitionOptions.configure(addAction7, condition25);
                // Step 10 adds TravelSection as a secondary type of the travel entry.
                SurveyStepSwitch condition26 = new SurveyStepSwitch(10);
                ServiceFactory provider11 = new ServiceFactory(25);
                ServiceDefinition itemEntry35 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(TravelQuestion.class), null, provider11, 1);
                Provider layout8 = StringHelper.register(itemEntry35, module);
                DefinitionHandle addAction8 = new DefinitionHandle(module, layout8);
                DefinitionOptions.configure(addAction8, condition26);
                SectionDefinitions condition27 = new SectionDefinitions(10);
                ServiceDefinition itemEntry36 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(NoteQuestion.class), null, condition27, 1);
                Provider addQuestion28 = new Provider(itemEntry36, 0);
                module.add(addQuestion28);
                SectionDefinitions condition28 = new SectionDefinitions(11);
                ServiceDefinition itemEntry37 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ReminderQuestion.class), null, condition28, 1);
                Provider addQuestion29 = new Provider(itemEntry37, 0);
                module.add(addQuestion29);
                // Step 11 adds ClockPanel as a secondary type of the clock entry.
                SurveyStepSwitch condition29 = new SurveyStepSwitch(11);
                ServiceFactory provider12 = new ServiceFactory(26);
                ServiceDefinition itemEntry38 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ClockQuestion.class), null, provider12, 1);
                Provider layout9 = StringHelper.register(itemEntry38, module);
                DefinitionHandle addAction9 = new DefinitionHandle(module, layout9);
                DefinitionOptions.configure(addAction9, condition29);
                SectionDefinitions condition30 = new SectionDefinitions(12);
                ServiceDefinition itemEntry39 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(AlarmQuestion.class), null, condition30, 1);
                Provider addQuestion30 = new Provider(itemEntry39, 0);
                module.add(addQuestion30);
                // Step 12 adds IconViewModel as a secondary type of the flashlight entry.
                SurveyStepSwitch condition31 = new SurveyStepSwitch(12);
                // ServiceFactory numbers drop back here: the flashlight, theme, wallpaper and dock
                // entries take 14, 15, 16 and 17 in that order.
                ServiceFactory provider13 = new ServiceFactory(14);
                ServiceDefinition itemEntry40 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(FlashlightQuestion.class), null, provider13, 1);
                // This entry is both added directly and paired with its step for DefinitionOptions,
                // unlike the other stepped entries, which go through register.
                Provider addQuestion31 = new Provider(itemEntry40, 0);
                module.add(addQuestion31);
                DefinitionHandle addAction10 = new DefinitionHandle(module, addQuestion31);
                DefinitionOptions.configure(addAction10, condition31);
                // Step 13 adds AutocorrectMarker as a secondary type of the theme entry.
                SurveyStepSwitch condition32 = new SurveyStepSwitch(13);
                ServiceFactory provider14 = new ServiceFactory(15);
                ServiceDefinition itemEntry41 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ThemeQuestion.class), null, provider14, 1);
                Provider layout10 = StringHelper.register(itemEntry41, module);
                DefinitionHandle addAction11 = new DefinitionHandle(module, layout10);
                DefinitionOptions.configure(addAction11, condition32);
                // Step 14 adds WallpaperSettingsMarker as a secondary type of the wallpaper entry.
                SurveyStepSwitch condition33 = new SurveyStepSwitch(14);
                ServiceFactory provider15 = new ServiceFactory(16);
                ServiceDefinition itemEntry42 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WallpaperQuestion.class), null, provider15, 1);
                Provider layout11 = StringHelper.register(itemEntry42, module);
                DefinitionHandle addAction12 = new DefinitionHandle(module, layout11);
                DefinitionOptions.configure(addAction12, condition33);
                SectionDefinitions condition34 = new SectionDefinitions(13);
                ServiceDefinition itemEntry43 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(ScreenshotQuestion.class), null, condition34, 1);
                Provider addQuestion32 = new Provider(itemEntry43, 0);
                module.add(addQuestion32);
                SectionDefinitions condition35 = new SectionDefinitions(14);
                ServiceDefinition itemEntry44 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(FolderQuestion.class), null, condition35, 1);
                Provider addQuestion33 = new Provider(itemEntry44, 0);
                module.add(addQuestion33);
                SectionDefinitions condition36 = new SectionDefinitions(15);
                ServiceDefinition itemEntry45 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WidgetQuestion.class), null, condition36, 1);
                Provider addQuestion34 = new Provider(itemEntry45, 0);
                module.add(addQuestion34);
                SectionDefinitions condition37 = new SectionDefinitions(16);
                ServiceDefinition itemEntry46 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(IconQuestion.class), null, condition37, 1);
                Provider addQuestion35 = new Provider(itemEntry46, 0);
                module.add(addQuestion35);
                // Step 2 adds DockSettings as a secondary type of the dock entry. It is registered
                // late, although its id is the lowest.
                SurveyStepSwitch condition38 = new SurveyStepSwitch(2);
                ServiceFactory provider16 = new ServiceFactory(17);
                ServiceDefinition itemEntry47 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(DockQuestion.class), null, provider16, 1);
                Provider layout12 = StringHelper.register(itemEntry47, module);
                DefinitionHandle addAction13 = new DefinitionHandle(module, layout12);
                DefinitionOptions.configure(addAction13, condition38);
                SectionDefinitions condition39 = new SectionDefinitions(17);
                ServiceDefinition itemEntry48 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(WebSearchSuggestionsSettings.class), null, condition39, 1);
                Provider addQuestion36 = new Provider(itemEntry48, 0);
                module.add(addQuestion36);
                // SectionDefinitions 18 went to AppLaunchQuestion near the top, so 17 is followed
                // directly by 19 here.
                SectionDefinitions condition40 = new SectionDefinitions(19);
                ServiceDefinition itemEntry49 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(SettingsQuestion.class), null, condition40, 1);
                Provider addQuestion37 = new Provider(itemEntry49, 0);
                module.add(addQuestion37);
                SectionDefinitions condition41 = new SectionDefinitions(20);
                ServiceDefinition itemEntry50 = new ServiceDefinition(Reflection.getOrCreateKotlinClass(BatteryQuestion.class), null, condition41, 1);
                Provider addQuestion38 = new Provider(itemEntry50, 0);
                module.add(addQuestion38);
                // Returns only after every add and configure call has run; an exception from any
                // of them stops the branch and leaves the entries added so far in module.
                return unit;
            }
            // Cases 2 to 14 drop one item type from the holder's items.
            case 2: {
                // Cases 2 to 14 share one shape: cast to ServiceDefinition, then replace
                // secondaryTypes with the new list CollectionsKt.plus builds, holding the old
                // elements followed by one class. The field is reassigned rather than changed in
                // place, so a list read before the call keeps its old contents, and a second call
                // on the same definition appends the class again, giving a duplicate entry.
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(DockSettings.class));
                return unit;
            }
            case 3: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(PageController.class));
                return unit;
            }
            case 4: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(GamesSection.class));
                return unit;
            }
            case 5: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(MusicControls.class));
                return unit;
            }
            case 6: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(WeatherSection.class));
                return unit;
            }
            case 7: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(ReadingSection.class));
                return unit;
            }
            case 8: {
                // Step 8 is the first step created in step 1, for AppListQuestion, although ids 2
                // to 7 come before it in this switch.
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(AppListSettings.class));
                return unit;
            }
            case 9: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(SocialLinks.class));
                return unit;
            }
            case 10: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(TravelSection.class));
                return unit;
            }
            case 11: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(ClockPanel.class));
                return unit;
            }
            case 12: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(IconViewModel.class));
                return unit;
            }
            case 13: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(AutocorrectMarker.class));
                return unit;
            }
            case 14: {
                // Last of the secondary-type cases; a new secondary-type step needs a fresh id,
                // because ids 15 onward already expect a SurveyCard, Context, ItemInfo or
                // FormatWriter.
                ServiceDefinition serviceDefinition = (ServiceDefinition) p0;
                serviceDefinition.secondaryTypes = CollectionsKt.plus(serviceDefinition.secondaryTypes, Reflection.getOrCreateKotlinClass(WallpaperSettingsMarker.class));
                return unit;
            }
            case 15: {
                // Fills an SurveyCard for the usage breaker offer: title, timer icon, formatted
                // message and a decline button.
                SurveyCard dialog = (SurveyCard) p0;
                // The context is taken from the dialog, so every text resource in this branch
                // resolves against the dialog's own context.
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.usage_breaker));
                DialogUtils.setIcon(dialog, R.drawable.ic_ip_act_timer, 6);
                // The text StringHelper.formatText returns, built with the onboarding message and
                // the count-me-in string ids, is what setPositiveButton receives as its label;
                // this branch sets no separate message.
                CharSequence message = StringHelper.formatText(context, R.string.wi_survey_usage_breaker_onboarding_message, dialog, 6, R.string.button_count_me_in);
                // The middle arguments null, false, false and null are the same as in step 17's
                // positive button.
                DialogUtils.setPositiveButton(dialog, message, null, false, false, null, 62);
                CharSequence labelName = context.getText(R.string.button_no_thanks);
                // The decline button is added after the positive one, as the last step of this
                // branch.
                DialogUtils.addNegativeButton(dialog, labelName, null, 6);
                return unit;
            }
            case 16: {
                Context context = (Context) p0;
                // Builds a new SurveyQuestion on each call; the thanks-and-feedback title fills
                // both the third and fourth arguments, and the last three are null, null and 0.
                SurveyQuestionType type = SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK;
                CharSequence feedbackHeader = context.getText(R.string.survey_thanks_and_other_feedback_title);
                return new SurveyQuestion(type, "", feedbackHeader, feedbackHeader, null, null, 0);
            }
            case 17: {
                SurveyCard dialog = (SurveyCard) p0;
                // Unlike step 15, the icon is set before the context is read and no title is set
                // directly; the text from StringHelper.formatTitle, built from the
                // permission-required title and usage stats string ids, goes to DialogUtils.show.
                DialogUtils.setIcon(dialog, R.drawable.ic_ip_act_shield, 2);
                Context context = dialog.context;
                CharSequence description = StringHelper.formatTitle(context, R.string.dialog_permission_required_title, dialog, R.string.usage_stats_permission_text);
                DialogUtils.show(dialog, description, 6);
                DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_grant_permission), null, false, false, null, 62);
                // The card's callback is set to null only after the positive button is in place,
                // as the final call before returning.
                dialog.setCallback(null);
                return unit;
            }
            case 18: {
                ItemInfo itemInfo = (ItemInfo) p0;
                // Returns the item field itself, not a copy, and a null item comes back as null.
                return itemInfo.item;
            }
            case 19: {
                // Defines the date-time format rule by rule. Steps 20 to 24, 28 and 29 of this
                // class are used as pieces here, so renumbering those branches changes the output.
                FormatWriter formatWriter = (FormatWriter) p0;
                // Each alternativeParsing call here takes the writer, an array of one or more
                // callbacks and one separate callback. Step 28 is the sole array entry in this
                // first call, so that alternative writes nothing.
                SurveyTextHelper.alternativeParsing(formatWriter, new Callback[]{new SurveyStepSwitch(28)}, new ActionDispatcher2(3));
                // PaddedFields.day receives the writer and 1 between the first and second
                // alternativeParsing calls; moving the call changes where the day sits in the
                // format.
                PaddedFields.day(formatWriter, 1);
                SurveyTextHelper.alternativeParsing(formatWriter, new Callback[]{new ActionDispatcher2(4)}, new ActionDispatcher2(5));
                // The separator pieces come in pairs: step 21 writes a dash and step 22 a space,
                // step 23 a two-digit year and step 24 the full year.
                SurveyTextHelper.alternativeParsing(formatWriter, new Callback[]{new ActionDispatcher2(6)}, new SurveyStepSwitch(20));
                SurveyTextHelper.alternativeParsing(formatWriter, new Callback[]{new SurveyStepSwitch(21)}, new SurveyStepSwitch(22));
                SurveyTextHelper.alternativeParsing(formatWriter, new Callback[]{new SurveyStepSwitch(23)}, new SurveyStepSwitch(24));
                SurveyTextHelper.appendChar(formatWriter, ' ');
                // Writes a space, the hour, a colon and the minute, in that order.
                formatWriter.hour();
                SurveyTextHelper.appendChar(formatWriter, ':');
                formatWriter.minute();
                // optional receives the text ":0" and step 29, which is the default branch writing
                // a colon and the second, so the seconds piece is the only part of the time handed
                // in as a callback.
                SurveyTextHelper.optional(formatWriter, ":0", new SurveyStepSwitch(29));
                SurveyTextAppender.append(formatWriter, " ");
                // The last call is the only one whose array holds two callbacks, ActionDispatcher2
                // 0 and 1, with ActionDispatcher2 2 as the separate one; across this branch
                // ActionDispatcher2 numbers 0 to 6 each appear once.
                SurveyTextHelper.alternativeParsing(formatWriter, new Callback[]{new ActionDispatcher2(0), new ActionDispatcher2(1)}, new ActionDispatcher2(2));
                return unit;
            }
            case 20: {
                FormatWriter formatWriter = (FormatWriter) p0;
                // Adds the month name, from the ENGLISH_ABBREVIATED names.
                MonthNameSet field = MonthNameSet.ENGLISH_ABBREVIATED;
                // A new MonthNameDirective wrapped in a new FormatDirective is built on each call,
                // so no directive object is shared between writers.
                formatWriter.add(new FormatDirective(new MonthNameDirective(field)));
                return unit;
            }
            case 21: {
                // Steps 21 and 22 differ only in the character written; step 19 passes 21 in the
                // array and 22 as the separate callback of the same call.
                SurveyTextHelper.appendChar((FormatWriter) p0, '-');
                return unit;
            }
            case 22: {
                SurveyTextHelper.appendChar((FormatWriter) p0, ' ');
                return unit;
            }
            case 23: {
                FormatWriter formatWriter = (FormatWriter) p0;
                // Adds the two-digit year, where step 20 adds the month name.
                formatWriter.add(new FormatDirective(new TwoDigitYearDirective()));
                return unit;
            }
            case 24: {
                FormatWriter formatWriter = (FormatWriter) p0;
                // Writes the year through the writer's own year method, where step 23 adds a
                // directive object instead.
                formatWriter.year();
                return unit;
            }
            case 25: {
                // Writes a single comma with appendChar, whereas step 26 writes a comma and a
                // space as one two-character string through SurveyTextAppender.
                SurveyTextHelper.appendChar((FormatWriter) p0, ',');
                return unit;
            }
            case 26: {
                SurveyTextAppender.append((FormatWriter) p0, ", ");
                return unit;
            }
            case 27: {
                FormatWriter formatWriter = (FormatWriter) p0;
                // Reads the shared selected value at call time, so its output follows whatever
                // OffsetFormats holds then.
                OffsetFormat offsetFormat = (OffsetFormat) OffsetFormats.fourDigits.getValue();
                // When shouldShow returns false nothing is written and the branch still returns
                // Unit, so that call's format gets no offset piece.
                if (Dispatcher.shouldShow(offsetFormat)) {
                    // Passes the format held by the selected OffsetFormat, not the OffsetFormat
                    // object itself.
                    formatWriter.offset(offsetFormat.format);
                }
                return unit;
            }
            case 28: {
                // Only casts the argument; it writes nothing.
                FormatWriter formatWriter = (FormatWriter) p0;
                return unit;
            }
            // Serves step 29 and every id not listed above, so an unknown id still casts to
            // FormatWriter and writes a colon and the second.
            default: {
                FormatWriter formatWriter = (FormatWriter) p0;
                // The colon is written before second, so this step is a complete
                // colon-plus-seconds piece; step 19 relies on that pairing through its optional
                // call with step 29.
                SurveyTextHelper.appendChar(formatWriter, ':');
                formatWriter.second();
                return unit;
            }
        }
    }
}
