package app.actions;

public final class StoreCompanion {
}
