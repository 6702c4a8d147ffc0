// Stand-in for the Skip framework's skip.model.Observable (the Swift Observation macro's marker); no registry serves Skip.
package skip.model

/** A model whose Observed properties recompose the Compose readers that read them. */
interface Observable
