/*
 * SQL Server 2000 count query: wraps the SQL in SELECT COUNT(*) FROM (...) t, first cutting off a
 * last ORDER BY that has no closing parenthesis after it. It returns null for blank input.
 */
package com.fr.data.core.db.dialect.base.key.countsql;

import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.base.ResultExecutor;
import com.fr.data.core.db.dialect.base.StringParameter;
import com.fr.stable.StringUtils;

public class SQLSERVER2000DialectCountSQLExecutor implements ResultExecutor<StringParameter,String> {
    @Override
    public String execute(StringParameter stringParameter, Dialect current) {
        String sql = stringParameter.getParameter();
        if (StringUtils.isBlank(sql)) {
            return null;
        }
        // Searches run on an upper-cased copy so any case of ORDER BY matches, but the cut is
        // taken from the original sql.
        String upperSql = sql.toUpperCase();
        int orderIndex = upperSql.lastIndexOf("ORDER");
        // For "SELECT a FROM t ORDER BY a", ORDER is at 16 and BY at 22 with only a space between,
        // giving "SELECT COUNT(*) FROM (SELECT a FROM t ) t".
        int byIndex = upperSql.lastIndexOf("BY");
        // 以下情况不需要把sql的子查询的ORDER去掉：
        // 1. sql的子查询中没有ORDER(byIndex < orderIndex || orderindex < 0)
        // 2. ORDER字段
        if ((byIndex > orderIndex && orderIndex > 0) &&
                StringUtils.isBlank(upperSql.substring(orderIndex + 5, byIndex)) &&
                (upperSql.substring(byIndex).indexOf(")") < 0)) {
            // 把order by 左边的语句输出(去除order by语句)
            return "SELECT COUNT(*) FROM (" + sql.substring(0, orderIndex) + ") t";
        }
        return "SELECT COUNT(*) FROM (" + sql + ") t";
    }
}
