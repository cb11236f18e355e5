package app.model2;

import pl.fenlalia.androidutils.enums.OperatorEnum;

/**
 * Replaces the operator that OperatorProvider answers.
 */
public interface CurrentOperatorChanger {
    void setOperator(OperatorEnum operator);
}
