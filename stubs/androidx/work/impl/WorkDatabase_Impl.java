package androidx.work.impl;

/**
 * Stand-in for WorkManager's generated database, which this app does not open: it is only handed
 * on to the objects that would read and write it, so it declares no members.
 */
public class WorkDatabase_Impl {
}
