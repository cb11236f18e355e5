/*
 * Carries a single hashkey string in a public mutable field that stays null until set.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class GetChildByRouteObserverHashkeyResponse extends AbstractResponse
{
	public String hashkey;
}
