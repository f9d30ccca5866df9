/*
 * Empty parameter holder class returned by ParamPlugin; it carries no fields.
 */
package plugin.params

class Params
