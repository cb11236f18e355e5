/*
 * A mutable holder whose ConnectedViewState can be replaced without replacing the holder.
 */
package videocall

class ConnectedViewStateHolder {

    var connectedViewState: ConnectedViewState

    constructor(connectedViewState: ConnectedViewState){
         this.connectedViewState = connectedViewState
    }
}
