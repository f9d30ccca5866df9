/*
 * Process-wide mutable settings; logging stays off until enabled is set to true.
 */
package fennetec.log

/**
 * FenneTec's log settings: the tag its lines carry and whether it logs at all.
 */
object Logger {
    var tag = "FenneTec"
    var enabled = false
}
