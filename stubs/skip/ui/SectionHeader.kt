// Stand-in for the Skip framework's skip.ui Section(header:content:) (no registry serves Skip): a section whose
// header is a view.
package skip.ui

fun Section(header: View, content: () -> View): Section = Section(content = content, header = { header })
