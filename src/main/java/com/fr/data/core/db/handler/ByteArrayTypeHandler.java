package com.fr.data.core.db.handler;

import com.fr.cache.Attachment;
import com.fr.stable.file.FineFile;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * ByteArray类型适配器
 */
public class ByteArrayTypeHandler implements SQLTypeHandler{


    /**
     * Sets value.
     *
     * @param  ps the prepared Statement.
     * @param  i the column.
     * @param  value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {
        // Types other than these three, including null, leave the parameter unbound.
        if (value instanceof  byte[]){
            ps.setBytes(i, (byte[])value);
        }else if (value instanceof FineFile){
            ps.setBytes(i, ((FineFile)value).getBytes());
        }else if (value instanceof Attachment){
            ps.setBytes(i, ((Attachment)value).getBytes());
        }
    }

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public byte[] getValue(ResultSet rs, int index, int types) throws SQLException {
        // The column type argument is ignored.
        return rs.getBytes(index);
    }

}
