/*
 * Oracle variant of turning a column into WHERE-clause SQL: it checks the JDBC type from the
 * parameter and builds on the dialect's COLUMN_2_SQL_KEY output.
 */
package com.fr.data.core.db.dialect.base.key.column.towheresql;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.DialectKeyConstants;
import com.fr.data.core.db.dialect.base.ResultExecutor;

import java.sql.Types;

public class OracleDialectColumn2WhereSQLExecutor implements ResultExecutor<DialectColumn2WhereSQLParameter, String> {
    @Override
    public String execute(DialectColumn2WhereSQLParameter dialectColumn2WhereSQLParameter, Dialect current) {
        int type = dialectColumn2WhereSQLParameter.getType();
        // CHAR columns are wrapped in trim(...). Every other type gets the plain column-to-SQL
        // output.
        if (type == Types.CHAR) {
            // If the column SQL comes back as X, the result is trim(X), so comparisons ignore
            // leading and trailing blanks in the stored value.
            return "trim(" + current.execute(DialectKeyConstants.COLUMN_2_SQL_KEY, dialectColumn2WhereSQLParameter) + ")";
        } else {
            return current.execute(DialectKeyConstants.COLUMN_2_SQL_KEY, dialectColumn2WhereSQLParameter);
        }
    }
}
