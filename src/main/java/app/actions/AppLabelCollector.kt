/*
 * Builds an ordered set of display labels for a launcher item by asking the repository to add
 * labels in a fixed sequence. Pinned shortcut requests stop early with shortcut labels only. Other
 * items gather candidate-package, request and package labels, then the application label from
 * PackageManager, and finally the item's own label. The linked set keeps insertion order, so
 * reordering these calls changes the result.
 */
package app.actions

import android.content.pm.PackageManager

class AppLabelCollector(
    private val request: ItemInfo,
    private val repository: AppLabelRepository
) {
    suspend operator fun invoke(): Set<String> {
        val labels = linkedSetOf<String>()

        if (request is ShortcutRequest && request.isPinned()) {
            repository.addShortcutLabels(labels)
            if ((request.flags and 0x80) == 0x80) {
                repository.addLabel(labels, request.labelText, true)
            }
            return labels
        }

        val target = request as? Candidate
        if (target != null) {
            val packageName = target.target.component
            val candidateBase = repository.packages.labelFor(packageName)
            if (candidateBase != null) {
                repository.addLabels(labels, candidateBase, false)
            }
        }

        repository.addRequestLabels(labels, request)

        val excluded = PackageFilters.isExcluded(
            repository.packages.packageName()
        )
        // Excluded packages get their package labels before the application label, and all others
        // get them after it.
        if (excluded) {
            repository.addPackageLabels(labels, request.component.packageName)
        }

        repository.addRequestLabel(labels, request.component.packageName)

        val pm = repository.context.packageManager
        val itemLabel = request.labelText
        var packagePrimary: CharSequence? = null
        try {
            val packageInfo = PackageInfoHelper.getApplicationInfo(
                pm,
                request.component.packageName,
                true
            )
            packagePrimary = packageInfo.nonLocalizedLabel ?: packageInfo.loadLabel(pm)
        } catch (ignored: PackageManager.NameNotFoundException) {
            // An unknown package only drops the application label, and collection continues.
            packagePrimary = null
        }

        if (packagePrimary != null && itemLabel != packagePrimary) {
            repository.addLabel(labels, packagePrimary, true)
        }

        if (!excluded) {
            repository.addPackageLabels(labels, request.component.packageName)
        }

        repository.addLabel(labels, itemLabel, true)

        return labels
    }
}
