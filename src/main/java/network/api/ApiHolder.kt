/*
 * Takes a NetworkRequester in its constructor but keeps no reference to it.
 */
package network.api

class ApiHolder(
    networkApi: NetworkRequester
)
