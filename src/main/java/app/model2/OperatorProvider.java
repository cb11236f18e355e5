package app.model2;

import pl.fenlalia.androidutils.enums.OperatorEnum;

/**
 * The mobile operator the app currently works for.
 */
public interface OperatorProvider {
    OperatorEnum getOperator();
}
