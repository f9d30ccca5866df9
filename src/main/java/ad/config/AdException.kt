/*
 * The message puts the code in brackets after the text, e.g. code 3 and "timeout" give
 * "timeout[3]".
 */
package ad.config

class AdException(code: Int, msg: String) : Exception("$msg[${code}]")
