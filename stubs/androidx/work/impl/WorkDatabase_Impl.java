package androidx.work.impl;

/**
 * Stand-in for WorkManager's generated database, which this app does not open: the first commit
 * only hands it on to the objects that would read and write it, so it declares no members.
 */
public class WorkDatabase_Impl {
}
