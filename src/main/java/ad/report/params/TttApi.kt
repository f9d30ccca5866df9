/*
 * Declares no endpoints; BuildInApiProvider builds a client of this type against a fixed host.
 */
package ad.report.params

interface TttApi {

}
