package app.actions;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;

import kotlin.Unit;

// Callback whose behaviour is chosen by stepId; the survey builders create one per step.
public final class SurveyStepSwitch implements Callback {
    /**
     * Fixed at construction; it alone decides which branch of run executes, so one class serves
     * many callbacks.
     */
    public final int stepId;

    public SurveyStepSwitch(int stepId) {
        this.stepId = stepId;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (stepId) {
            case 0: {
                // Drains the source in order. An empty source yields an empty list, never null.
                SqlStatement intSource = (SqlStatement) p0;
                IntList intList = new IntList();
                while (intSource.moveToNext()) {
                    // nextInt is given 0 and its result is narrowed to int before being stored.
                    intList.add((int) intSource.getLong(0));
                }
                // The caller gets a read-only view, so later additions must go through a new list.
                return ListUtils.unmodifiable(intList);
            }
            case 1: {
                // Registers every survey question; some carry a step that trims their items.
                ServiceGraph actionRegistry = (ServiceGraph) p0;
                // Plain questions are added straight to the registry. The order of the add calls
                // is the order in which they are registered.
                QuestionSpec condition = new QuestionSpec(7);
                QuestionHolder itemEntry = new QuestionHolder(PropertyHolder.of(ScreenTimeQuestion.class), null, condition, 1);
                QuestionAction addQuestion = new QuestionAction(itemEntry, 0);
                actionRegistry.add(addQuestion);
                QuestionSpec condition2 = new QuestionSpec(18);
                QuestionHolder itemEntry2 = new QuestionHolder(PropertyHolder.of(AppLaunchQuestion.class), null, condition2, 1);
                QuestionAction addQuestion2 = new QuestionAction(itemEntry2, 0);
                actionRegistry.add(addQuestion2);
                // This branch's step 8 later removes AppListStepFilter items from the holder built
                // below. Step ids and filters pair up in cases 2 to 14.
                SurveyStepSwitch condition3 = new SurveyStepSwitch(8);
                ServiceFactory provider = new ServiceFactory(18);
                QuestionHolder itemEntry3 = new QuestionHolder(PropertyHolder.of(AppListQuestion.class), null, provider, 1);
                // Unlike the plain entries, this action comes from StringHelper.createAction. It
                // is then registered together with its trimming step through SurveyRegistry rather
                // than by a direct add.
                QuestionAction layout = StringHelper.createAction(itemEntry3, actionRegistry);
                SurveyActionPair addAction = new SurveyActionPair(actionRegistry, layout);
                SurveyRegistry.register(addAction, condition3);
                // Step 3 removes ControllerStepFilter items for the Controller entry.
                SurveyStepSwitch condition4 = new SurveyStepSwitch(3);
                ServiceFactory provider2 = new ServiceFactory(19);
                QuestionHolder itemEntry4 = new QuestionHolder(PropertyHolder.of(Controller.class), null, provider2, 1);
                QuestionAction layout2 = StringHelper.createAction(itemEntry4, actionRegistry);
                SurveyActionPair addAction2 = new SurveyActionPair(actionRegistry, layout2);
                SurveyRegistry.register(addAction2, condition4);
                QuestionSpec condition5 = new QuestionSpec(21);
                QuestionHolder itemEntry5 = new QuestionHolder(PropertyHolder.of(PowerQuestion.class), null, condition5, 1);
                QuestionAction addQuestion3 = new QuestionAction(itemEntry5, 0);
                actionRegistry.add(addQuestion3);
                QuestionSpec condition6 = new QuestionSpec(22);
                QuestionHolder itemEntry6 = new QuestionHolder(PropertyHolder.of(WifiQuestion.class), null, condition6, 1);
                QuestionAction addQuestion4 = new QuestionAction(itemEntry6, 0);
                actionRegistry.add(addQuestion4);
                QuestionSpec condition7 = new QuestionSpec(23);
                QuestionHolder itemEntry7 = new QuestionHolder(PropertyHolder.of(BluetoothQuestion.class), null, condition7, 1);
                QuestionAction addQuestion5 = new QuestionAction(itemEntry7, 0);
                actionRegistry.add(addQuestion5);
                QuestionSpec condition8 = new QuestionSpec(24);
                QuestionHolder itemEntry8 = new QuestionHolder(PropertyHolder.of(LocationQuestion.class), null, condition8, 1);
                QuestionAction addQuestion6 = new QuestionAction(itemEntry8, 0);
                actionRegistry.add(addQuestion6);
                QuestionSpec condition9 = new QuestionSpec(25);
                QuestionHolder itemEntry9 = new QuestionHolder(PropertyHolder.of(CameraQuestion.class), null, condition9, 1);
                QuestionAction addQuestion7 = new QuestionAction(itemEntry9, 0);
                actionRegistry.add(addQuestion7);
                QuestionSpec condition10 = new QuestionSpec(26);
                QuestionHolder itemEntry10 = new QuestionHolder(PropertyHolder.of(MicrophoneQuestion.class), null, condition10, 1);
                QuestionAction addQuestion8 = new QuestionAction(itemEntry10, 0);
                actionRegistry.add(addQuestion8);
                QuestionSpec condition11 = new QuestionSpec(27);
                QuestionHolder itemEntry11 = new QuestionHolder(PropertyHolder.of(CallLogQuestion.class), null, condition11, 1);
                QuestionAction addQuestion9 = new QuestionAction(itemEntry11, 0);
                actionRegistry.add(addQuestion9);
                // From here, some entries take a ServiceFactory or a ViewActionHandler2 in place
                // of a QuestionSpec. They are still added directly, with no trimming step.
                ServiceFactory provider3 = new ServiceFactory(27);
                QuestionHolder itemEntry12 = new QuestionHolder(PropertyHolder.of(ContactsQuestion.class), null, provider3, 1);
                QuestionAction addQuestion10 = new QuestionAction(itemEntry12, 0);
                actionRegistry.add(addQuestion10);
                ServiceFactory provider4 = new ServiceFactory(28);
                QuestionHolder itemEntry13 = new QuestionHolder(PropertyHolder.of(CalendarQuestion.class), null, provider4, 1);
                QuestionAction addQuestion11 = new QuestionAction(itemEntry13, 0);
                actionRegistry.add(addQuestion11);
                ServiceFactory provider5 = new ServiceFactory(29);
                QuestionHolder itemEntry14 = new QuestionHolder(PropertyHolder.of(SmsQuestion.class), null, provider5, 1);
                QuestionAction addQuestion12 = new QuestionAction(itemEntry14, 0);
                actionRegistry.add(addQuestion12);
                // Step 4 removes GamesStepFilter items for the games entry.
                SurveyStepSwitch condition12 = new SurveyStepSwitch(4);
                ServiceFactory provider6 = new ServiceFactory(20);
                QuestionHolder itemEntry15 = new QuestionHolder(PropertyHolder.of(GamesQuestion.class), null, provider6, 1);
                QuestionAction layout3 = StringHelper.createAction(itemEntry15, actionRegistry);
                SurveyActionPair addAction3 = new SurveyActionPair(actionRegistry, layout3);
                SurveyRegistry.register(addAction3, condition12);
                QuestionSpec condition13 = new QuestionSpec(0);
                QuestionHolder itemEntry16 = new QuestionHolder(PropertyHolder.of(VideoQuestion.class), null, condition13, 1);
                QuestionAction addQuestion13 = new QuestionAction(itemEntry16, 0);
                actionRegistry.add(addQuestion13);
                // Step 5 removes MusicStepFilter items for the music entry.
                SurveyStepSwitch condition14 = new SurveyStepSwitch(5);
                ServiceFactory provider7 = new ServiceFactory(21);
                QuestionHolder itemEntry17 = new QuestionHolder(PropertyHolder.of(MusicQuestion.class), null, provider7, 1);
                QuestionAction layout4 = StringHelper.createAction(itemEntry17, actionRegistry);
                SurveyActionPair addAction4 = new SurveyActionPair(actionRegistry, layout4);
                SurveyRegistry.register(addAction4, condition14);
                QuestionSpec condition15 = new QuestionSpec(1);
                QuestionHolder itemEntry18 = new QuestionHolder(PropertyHolder.of(PhotoQuestion.class), null, condition15, 1);
                QuestionAction addQuestion14 = new QuestionAction(itemEntry18, 0);
                actionRegistry.add(addQuestion14);
                // ViewActionHandler2 numbers run 13 to 18 across the browser, news, weather,
                // email, file and payment entries.
                ViewActionHandler2 handler = new ViewActionHandler2(13);
                QuestionHolder itemEntry19 = new QuestionHolder(PropertyHolder.of(BrowserQuestion.class), null, handler, 1);
                QuestionAction addQuestion15 = new QuestionAction(itemEntry19, 0);
                actionRegistry.add(addQuestion15);
                QuestionSpec condition16 = new QuestionSpec(2);
                QuestionHolder itemEntry20 = new QuestionHolder(PropertyHolder.of(MapsQuestion.class), null, condition16, 1);
                QuestionAction addQuestion16 = new QuestionAction(itemEntry20, 0);
                actionRegistry.add(addQuestion16);
                // Step 6 removes ShoppingStepFilter items for the shopping entry.
                SurveyStepSwitch condition17 = new SurveyStepSwitch(6);
                ServiceFactory provider8 = new ServiceFactory(22);
                QuestionHolder itemEntry21 = new QuestionHolder(PropertyHolder.of(ShoppingQuestion.class), null, provider8, 1);
                QuestionAction layout5 = StringHelper.createAction(itemEntry21, actionRegistry);
                SurveyActionPair addAction5 = new SurveyActionPair(actionRegistry, layout5);
                SurveyRegistry.register(addAction5, condition17);
                ViewActionHandler2 handler2 = new ViewActionHandler2(14);
                QuestionHolder itemEntry22 = new QuestionHolder(PropertyHolder.of(NewsQuestion.class), null, handler2, 1);
                QuestionAction addQuestion17 = new QuestionAction(itemEntry22, 0);
                actionRegistry.add(addQuestion17);
                ViewActionHandler2 handler3 = new ViewActionHandler2(15);
                QuestionHolder itemEntry23 = new QuestionHolder(PropertyHolder.of(WeatherQuestion.class), null, handler3, 1);
                QuestionAction addQuestion18 = new QuestionAction(itemEntry23, 0);
                actionRegistry.add(addQuestion18);
                QuestionSpec condition18 = new QuestionSpec(3);
                QuestionHolder itemEntry24 = new QuestionHolder(PropertyHolder.of(MessagingQuestion.class), null, condition18, 1);
                QuestionAction addQuestion19 = new QuestionAction(itemEntry24, 0);
                actionRegistry.add(addQuestion19);
                // Step 7 removes ReadingStepFilter items for the reading entry.
                SurveyStepSwitch condition19 = new SurveyStepSwitch(7);
                ServiceFactory provider9 = new ServiceFactory(23);
                QuestionHolder itemEntry25 = new QuestionHolder(PropertyHolder.of(ReadingQuestion.class), null, provider9, 1);
                QuestionAction layout6 = StringHelper.createAction(itemEntry25, actionRegistry);
                SurveyActionPair addAction6 = new SurveyActionPair(actionRegistry, layout6);
                SurveyRegistry.register(addAction6, condition19);
                ViewActionHandler2 handler4 = new ViewActionHandler2(16);
                QuestionHolder itemEntry26 = new QuestionHolder(PropertyHolder.of(EmailQuestion.class), null, handler4, 1);
                QuestionAction addQuestion20 = new QuestionAction(itemEntry26, 0);
                actionRegistry.add(addQuestion20);
                ViewActionHandler2 handler5 = new ViewActionHandler2(17);
                QuestionHolder itemEntry27 = new QuestionHolder(PropertyHolder.of(FileQuestion.class), null, handler5, 1);
                QuestionAction addQuestion21 = new QuestionAction(itemEntry27, 0);
                actionRegistry.add(addQuestion21);
                QuestionSpec condition20 = new QuestionSpec(4);
                QuestionHolder itemEntry28 = new QuestionHolder(PropertyHolder.of(DownloadQuestion.class), null, condition20, 1);
                QuestionAction addQuestion22 = new QuestionAction(itemEntry28, 0);
                actionRegistry.add(addQuestion22);
                QuestionSpec condition21 = new QuestionSpec(5);
                QuestionHolder itemEntry29 = new QuestionHolder(PropertyHolder.of(StreamingQuestion.class), null, condition21, 1);
                QuestionAction addQuestion23 = new QuestionAction(itemEntry29, 0);
                actionRegistry.add(addQuestion23);
                QuestionSpec condition22 = new QuestionSpec(6);
                QuestionHolder itemEntry30 = new QuestionHolder(PropertyHolder.of(VoiceQuestion.class), null, condition22, 1);
                QuestionAction addQuestion24 = new QuestionAction(itemEntry30, 0);
                actionRegistry.add(addQuestion24);
                QuestionSpec condition23 = new QuestionSpec(8);
                QuestionHolder itemEntry31 = new QuestionHolder(PropertyHolder.of(FitnessQuestion.class), null, condition23, 1);
                QuestionAction addQuestion25 = new QuestionAction(itemEntry31, 0);
                actionRegistry.add(addQuestion25);
                QuestionSpec condition24 = new QuestionSpec(9);
                QuestionHolder itemEntry32 = new QuestionHolder(PropertyHolder.of(WalletQuestion.class), null, condition24, 1);
                QuestionAction addQuestion26 = new QuestionAction(itemEntry32, 0);
                actionRegistry.add(addQuestion26);
                ViewActionHandler2 handler6 = new ViewActionHandler2(18);
                QuestionHolder itemEntry33 = new QuestionHolder(PropertyHolder.of(PaymentQuestion.class), null, handler6, 1);
                QuestionAction addQuestion27 = new QuestionAction(itemEntry33, 0);
                actionRegistry.add(addQuestion27);
                // Step 9 removes SocialLinkStepFilter items for the SocialLinkPreferences entry.
                SurveyStepSwitch condition25 = new SurveyStepSwitch(9);
                ServiceFactory provider10 = new ServiceFactory(24);
                QuestionHolder itemEntry34 = new QuestionHolder(PropertyHolder.of(SocialLinkPreferences.class), null, provider10, 1);
                QuestionAction layout7 = StringHelper.createAction(itemEntry34, actionRegistry);
                SurveyActionPair addAction7 = new SurveyActionPair(actionRegistry, layout7);
                SurveyRegistry.register(addAction7, condition25);
                // Step 10 removes TravelStepFilter items for the travel entry.
                SurveyStepSwitch condition26 = new SurveyStepSwitch(10);
                ServiceFactory provider11 = new ServiceFactory(25);
                QuestionHolder itemEntry35 = new QuestionHolder(PropertyHolder.of(TravelQuestion.class), null, provider11, 1);
                QuestionAction layout8 = StringHelper.createAction(itemEntry35, actionRegistry);
                SurveyActionPair addAction8 = new SurveyActionPair(actionRegistry, layout8);
                SurveyRegistry.register(addAction8, condition26);
                QuestionSpec condition27 = new QuestionSpec(10);
                QuestionHolder itemEntry36 = new QuestionHolder(PropertyHolder.of(NoteQuestion.class), null, condition27, 1);
                QuestionAction addQuestion28 = new QuestionAction(itemEntry36, 0);
                actionRegistry.add(addQuestion28);
                QuestionSpec condition28 = new QuestionSpec(11);
                QuestionHolder itemEntry37 = new QuestionHolder(PropertyHolder.of(ReminderQuestion.class), null, condition28, 1);
                QuestionAction addQuestion29 = new QuestionAction(itemEntry37, 0);
                actionRegistry.add(addQuestion29);
                // Step 11 removes ClockStepFilter items for the clock entry.
                SurveyStepSwitch condition29 = new SurveyStepSwitch(11);
                ServiceFactory provider12 = new ServiceFactory(26);
                QuestionHolder itemEntry38 = new QuestionHolder(PropertyHolder.of(ClockQuestion.class), null, provider12, 1);
                QuestionAction layout9 = StringHelper.createAction(itemEntry38, actionRegistry);
                SurveyActionPair addAction9 = new SurveyActionPair(actionRegistry, layout9);
                SurveyRegistry.register(addAction9, condition29);
                QuestionSpec condition30 = new QuestionSpec(12);
                QuestionHolder itemEntry39 = new QuestionHolder(PropertyHolder.of(AlarmQuestion.class), null, condition30, 1);
                QuestionAction addQuestion30 = new QuestionAction(itemEntry39, 0);
                actionRegistry.add(addQuestion30);
                // Step 12 removes IconViewModel items.
                SurveyStepSwitch condition31 = new SurveyStepSwitch(12);
                ServiceFactory provider13 = new ServiceFactory(14);
                QuestionHolder itemEntry40 = new QuestionHolder(PropertyHolder.of(FlashlightQuestion.class), null, provider13, 1);
                // This entry is both added directly and paired with its step for SurveyRegistry,
                // unlike the other stepped entries, which go through createAction.
                QuestionAction addQuestion31 = new QuestionAction(itemEntry40, 0);
                actionRegistry.add(addQuestion31);
                SurveyActionPair addAction10 = new SurveyActionPair(actionRegistry, addQuestion31);
                SurveyRegistry.register(addAction10, condition31);
                // Step 13 removes AutocorrectMarker items for the theme entry.
                SurveyStepSwitch condition32 = new SurveyStepSwitch(13);
                ServiceFactory provider14 = new ServiceFactory(15);
                QuestionHolder itemEntry41 = new QuestionHolder(PropertyHolder.of(ThemeQuestion.class), null, provider14, 1);
                QuestionAction layout10 = StringHelper.createAction(itemEntry41, actionRegistry);
                SurveyActionPair addAction11 = new SurveyActionPair(actionRegistry, layout10);
                SurveyRegistry.register(addAction11, condition32);
                // Step 14 removes Rules items for the wallpaper entry.
                SurveyStepSwitch condition33 = new SurveyStepSwitch(14);
                ServiceFactory provider15 = new ServiceFactory(16);
                QuestionHolder itemEntry42 = new QuestionHolder(PropertyHolder.of(WallpaperQuestion.class), null, provider15, 1);
                QuestionAction layout11 = StringHelper.createAction(itemEntry42, actionRegistry);
                SurveyActionPair addAction12 = new SurveyActionPair(actionRegistry, layout11);
                SurveyRegistry.register(addAction12, condition33);
                QuestionSpec condition34 = new QuestionSpec(13);
                QuestionHolder itemEntry43 = new QuestionHolder(PropertyHolder.of(ScreenshotQuestion.class), null, condition34, 1);
                QuestionAction addQuestion32 = new QuestionAction(itemEntry43, 0);
                actionRegistry.add(addQuestion32);
                QuestionSpec condition35 = new QuestionSpec(14);
                QuestionHolder itemEntry44 = new QuestionHolder(PropertyHolder.of(FolderQuestion.class), null, condition35, 1);
                QuestionAction addQuestion33 = new QuestionAction(itemEntry44, 0);
                actionRegistry.add(addQuestion33);
                QuestionSpec condition36 = new QuestionSpec(15);
                QuestionHolder itemEntry45 = new QuestionHolder(PropertyHolder.of(WidgetQuestion.class), null, condition36, 1);
                QuestionAction addQuestion34 = new QuestionAction(itemEntry45, 0);
                actionRegistry.add(addQuestion34);
                QuestionSpec condition37 = new QuestionSpec(16);
                QuestionHolder itemEntry46 = new QuestionHolder(PropertyHolder.of(IconQuestion.class), null, condition37, 1);
                QuestionAction addQuestion35 = new QuestionAction(itemEntry46, 0);
                actionRegistry.add(addQuestion35);
                // Step 2 removes DockStepFilter items for the dock entry. It is registered late,
                // although its id is the lowest.
                SurveyStepSwitch condition38 = new SurveyStepSwitch(2);
                ServiceFactory provider16 = new ServiceFactory(17);
                QuestionHolder itemEntry47 = new QuestionHolder(PropertyHolder.of(DockQuestion.class), null, provider16, 1);
                QuestionAction layout12 = StringHelper.createAction(itemEntry47, actionRegistry);
                SurveyActionPair addAction13 = new SurveyActionPair(actionRegistry, layout12);
                SurveyRegistry.register(addAction13, condition38);
                QuestionSpec condition39 = new QuestionSpec(17);
                QuestionHolder itemEntry48 = new QuestionHolder(PropertyHolder.of(WebSearchSuggestionsSettings.class), null, condition39, 1);
                QuestionAction addQuestion36 = new QuestionAction(itemEntry48, 0);
                actionRegistry.add(addQuestion36);
                QuestionSpec condition40 = new QuestionSpec(19);
                QuestionHolder itemEntry49 = new QuestionHolder(PropertyHolder.of(SettingsQuestion.class), null, condition40, 1);
                QuestionAction addQuestion37 = new QuestionAction(itemEntry49, 0);
                actionRegistry.add(addQuestion37);
                QuestionSpec condition41 = new QuestionSpec(20);
                QuestionHolder itemEntry50 = new QuestionHolder(PropertyHolder.of(BatteryQuestion.class), null, condition41, 1);
                QuestionAction addQuestion38 = new QuestionAction(itemEntry50, 0);
                actionRegistry.add(addQuestion38);
                // Every registration above has run by this point. Nothing here checks for
                // duplicate entries.
                return unit;
            }
            // Cases 2 to 14 drop one item type from the holder's items.
            case 2: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                // The field is reassigned to the result of exclude rather than edited in place.
                // Anyone holding the old items collection keeps seeing the untrimmed contents.
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterA.class));
                return unit;
            }
            case 3: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterB.class));
                return unit;
            }
            case 4: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterC.class));
                return unit;
            }
            case 5: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterD.class));
                return unit;
            }
            case 6: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterE.class));
                return unit;
            }
            case 7: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterF.class));
                return unit;
            }
            case 8: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterG.class));
                return unit;
            }
            case 9: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterH.class));
                return unit;
            }
            case 10: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterI.class));
                return unit;
            }
            case 11: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(StepFilterJ.class));
                return unit;
            }
            case 12: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(IconViewModel.class));
                return unit;
            }
            case 13: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(AutocorrectMarker.class));
                return unit;
            }
            case 14: {
                QuestionHolder questionHolder = (QuestionHolder) p0;
                questionHolder.secondaryTypes = CollectionUtils2.plus((Collection) questionHolder.secondaryTypes, PropertyHolder.of(WallpaperSettingsMarker.class));
                return unit;
            }
            case 15: {
                // Fills an SurveyCard for the usage breaker offer: title, timer icon, formatted
                // message and a decline button.
                SurveyCard infoDialog = (SurveyCard) p0;
                Context resources = infoDialog.context;
                infoDialog.setTitle(resources.getText(R.string.usage_breaker));
                // The trailing numbers passed to DialogUtils are passed through unchanged. This
                // branch and step 17 use the same values.
                DialogUtils.setIcon(infoDialog, R.drawable.ic_ip_act_timer, 6);
                CharSequence message = StringHelper.formatText(resources, R.string.wi_survey_usage_breaker_onboarding_message, infoDialog, 6, R.string.button_count_me_in);
                DialogUtils.setPositiveButton(infoDialog, message, null, false, false, null, 62);
                CharSequence labelName = resources.getText(R.string.button_no_thanks);
                DialogUtils.addNegativeButton(infoDialog, labelName, null, 6);
                return unit;
            }
            case 16: {
                // Builds the closing free-text feedback question. The same header text is passed
                // for both of its text arguments.
                Context context = (Context) p0;
                SurveyQuestionType type = SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK;
                CharSequence feedbackHeader = context.getText(R.string.survey_thanks_and_other_feedback_title);
                return new SurveyQuestion(type, "", feedbackHeader, feedbackHeader, null, null, 0);
            }
            case 17: {
                // Fills a permission dialog. The shield icon is added before the description, and
                // the grant button is added as the message.
                SurveyCard infoDialog = (SurveyCard) p0;
                DialogUtils.setIcon(infoDialog, R.drawable.ic_ip_act_shield, 2);
                Context resources = infoDialog.context;
                CharSequence description = StringHelper.formatTitle(resources, R.string.dialog_permission_required_title, infoDialog, R.string.usage_stats_permission_text);
                DialogUtils.show(infoDialog, description, 6);
                DialogUtils.setPositiveButton(infoDialog, resources.getText(R.string.button_grant_permission), null, false, false, null, 62);
                // Clears any callback left on the dialog after its contents are set.
                infoDialog.setCallback(null);
                return unit;
            }
            case 18: {
                // Unwraps the item from an ItemInfo, returning whatever it holds, including null.
                ItemInfo itemInfo = (ItemInfo) p0;
                return itemInfo.item;
            }
            case 19: {
                // Defines the survey text layout rule by rule. Steps 20 to 24, 28 and 29 of this
                // class are used as pieces here, so renumbering those branches changes the output.
                SurveyTextWriter surveyTextWriter = (SurveyTextWriter) p0;
                SurveyTextHelper.addRule(surveyTextWriter, new Callback[]{new SurveyStepSwitch(28)}, new ActionDispatcher2(3));
                SurveyLayoutHelper.setLayout(surveyTextWriter, 1);
                SurveyTextHelper.addRule(surveyTextWriter, new Callback[]{new ActionDispatcher2(4)}, new ActionDispatcher2(5));
                // The separator pieces come in pairs: step 21 writes a dash and step 22 a space,
                // step 23 a time block and step 24 a new line.
                SurveyTextHelper.addRule(surveyTextWriter, new Callback[]{new ActionDispatcher2(6)}, new SurveyStepSwitch(20));
                SurveyTextHelper.addRule(surveyTextWriter, new Callback[]{new SurveyStepSwitch(21)}, new SurveyStepSwitch(22));
                SurveyTextHelper.addRule(surveyTextWriter, new Callback[]{new SurveyStepSwitch(23)}, new SurveyStepSwitch(24));
                SurveyTextHelper.appendChar(surveyTextWriter, ' ');
                // Writes a space, the value, a colon and the unit, in that order.
                surveyTextWriter.appendValue();
                SurveyTextHelper.appendChar(surveyTextWriter, ':');
                surveyTextWriter.appendUnit();
                // Passes step 29, which falls through to the default branch, with the ":0" text.
                SurveyTextHelper.addText(surveyTextWriter, ":0", new SurveyStepSwitch(29));
                SurveyTextAppender.append(surveyTextWriter, " ");
                // This rule takes two conditions, unlike the single ones above.
                SurveyTextHelper.addRule(surveyTextWriter, new Callback[]{new ActionDispatcher2(0), new ActionDispatcher2(1)}, new ActionDispatcher2(2));
                return unit;
            }
            case 20: {
                SurveyTextWriter surveyTextWriter = (SurveyTextWriter) p0;
                // Adds a text block whose value comes from the DEFAULT field.
                SurveyValueField field = SurveyValueField.DEFAULT;
                surveyTextWriter.unitFactory(new SurveyTextBlock(new SurveyValueSupplier(field)));
                return unit;
            }
            case 21: {
                SurveyTextHelper.appendChar((SurveyTextWriter) p0, '-');
                return unit;
            }
            case 22: {
                SurveyTextHelper.appendChar((SurveyTextWriter) p0, ' ');
                return unit;
            }
            case 23: {
                SurveyTextWriter surveyTextWriter = (SurveyTextWriter) p0;
                // Adds a block fed by the time supplier, where step 20 uses a value field.
                surveyTextWriter.unitFactory(new SurveyTextBlock(new SurveyTimeSupplier()));
                return unit;
            }
            case 24: {
                SurveyTextWriter surveyTextWriter = (SurveyTextWriter) p0;
                surveyTextWriter.newLine();
                return unit;
            }
            case 25: {
                SurveyTextHelper.appendChar((SurveyTextWriter) p0, ',');
                return unit;
            }
            case 26: {
                // Step 25 writes a lone comma, while this step writes a comma followed by a space.
                SurveyTextAppender.append((SurveyTextWriter) p0, ", ");
                return unit;
            }
            case 27: {
                SurveyTextWriter surveyTextWriter = (SurveyTextWriter) p0;
                // Reads the shared selected value at call time, so its output follows whatever
                // SurveyGlobals holds then.
                SurveyValue selectedApp = (SurveyValue) SurveyGlobals.valueHolder.getValue();
                // When shouldShow rejects the value, nothing is written and the writer is left
                // unchanged.
                if (Dispatcher.shouldShow(selectedApp)) {
                    surveyTextWriter.appendText(selectedApp.text);
                }
                return unit;
            }
            case 28: {
                // Only casts the argument and reads the default card type; it writes nothing.
                SurveyTextWriter surveyTextWriter = (SurveyTextWriter) p0;
                SurveyCardType type = SurveyCardTypes.DEFAULT;
                return unit;
            }
            // Serves step 29 and every id not listed above, so an unknown id still casts to
            // SurveyTextWriter and writes a colon and the tail.
            default: {
                SurveyTextWriter surveyTextWriter = (SurveyTextWriter) p0;
                SurveyTextHelper.appendChar(surveyTextWriter, ':');
                surveyTextWriter.appendTail();
                return unit;
            }
        }
    }
}
