package app.map

import android.content.Context
import android.view.ViewGroup
import locationData.BtsDataManipulatorsProvider
import pl.fenlalia.gjd.databinding.ActivityMainMapArcMarkerInfoBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

/**
 * Класс MarkerInfoWindowHolder хранит контейнер и привязку макета окна информации о маркере дуги.
 * Конструктор класса принимает следующие параметры:
 * -`context` экземпляр контекста.
 * -`localizableAvatarProvider` экземпляр `LocalizableAvatarProvider`.
 * -`btsDataManipulatorsProvider` экземпляр `BtsDataManipulatorsProvider`.
 * */
class MarkerInfoWindowHolder(
        val context: Context,
        val localizableAvatarProvider: LocalizableAvatarProvider,
        val btsDataManipulatorsProvider: BtsDataManipulatorsProvider
) {

    /**
     * Both fields start null and are assigned from outside, so readers must handle null until
     * then.
     */
    var container: ViewGroup? = null
    var binding: ActivityMainMapArcMarkerInfoBinding? = null
}
