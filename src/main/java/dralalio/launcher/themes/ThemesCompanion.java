package dralalio.launcher.themes;

public final class ThemesCompanion {
}
