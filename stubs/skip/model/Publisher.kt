// Stand-in for the Skip framework's skip.model.Publisher (Combine's publisher protocol); no registry serves Skip.
package skip.model

/** A Combine publisher of Output values that may fail with Failure. */
interface Publisher<Output, Failure>
