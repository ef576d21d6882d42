package app.actions;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The input of the weather-location dialog: the typed text becomes the weather's fixed location,
 * kept in the preferences under KEY.
 */
public final class ChangeListener extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public static final String KEY = "weather_location";
    public final WeatherHost host;
    public final WeatherSettings weatherSettings;
    public EditText input;

    public ChangeListener(int arity, WeatherHost host, WeatherSettings weatherSettings) {
        // No continuation is given, because invoke calls invokeSuspend directly.
        super(arity, null);
        this.host = host;
        this.weatherSettings = weatherSettings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The value is set on host before apply writes it, so the running value changes at once.
        // Empty text is stored as it is.
        this.host.location = this.input.getText().toString();
        this.weatherSettings.sharedPreferences.edit().putString(KEY, this.host.location).apply();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object input, Object continuation) {
        // A new listener for each call, so this instance's input stays unset.
        ChangeListener listener = new ChangeListener(3, this.host, this.weatherSettings);
        listener.input = (EditText) input;
        return listener.invokeSuspend(Unit.INSTANCE);
    }
}
