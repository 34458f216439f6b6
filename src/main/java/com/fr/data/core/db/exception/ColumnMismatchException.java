package com.fr.data.core.db.exception;

import java.sql.SQLException;

/**
 * Thrown when a value cannot be bound to a column of the given type. The cause says why.
 */
public class ColumnMismatchException extends SQLException {

    public ColumnMismatchException(Throwable cause) {
        super(cause);
    }
}
