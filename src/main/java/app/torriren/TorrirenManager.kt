package app.torriren

import app.api2.TorrirenApi

class TorrirenManager(
  torrirenApi: TorrirenApi,
) {
  /**
   * A named companion object; from Java it is reached as
   * TorrirenManager.TorrirenDefaults.
   */
  companion object TorrirenDefaults
}
