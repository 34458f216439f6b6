package com.fr.data.core.db.handler;

import com.fr.cache.Attachment;
import com.fr.data.core.db.BinaryObject;
import com.fr.general.IOUtils;
import com.fr.log.FineLoggerFactory;
import com.fr.stable.Primitive;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * BLOB类型适配器
 */
public class BlobTypeHandler implements SQLTypeHandler {
    
    /**
     * Loaded once when the class loads, and returned when a binary column cannot be read.
     */
    private static final Image DEFAULT_IMAGE = IOUtils.readImage("/com/fr/base/images/image.png");
    /**
     * Copy buffer of 32 * 1024 = 32768 bytes per read.
     */
    private int defaultSize = 32 * 1024;


    /**
     * Sets value.
     *
     * @param  ps the prepared Statement.
     * @param  i the column.
     * @param  value the value.
     * @throws SQLException when can not set value.
     */
    public void setValue(PreparedStatement ps, int i, Object value,int columnType) throws SQLException {
        // Stays empty if image conversion fails, which then binds a zero-length stream.
        byte[] bytes = {};
        if (value instanceof byte[]) {
            bytes = (byte[]) value;
        } else if (value instanceof Attachment) {
            bytes = ((Attachment) value).getBytes();
        } else if (value instanceof InputStream || value instanceof Blob) {
            boolean fromBlob = value instanceof Blob;
            if(fromBlob){
                // A Blob is read through its binary stream, so both cases share the copy loop
                // below. That stream is opened here and so is closed here.
                value = ((Blob)value).getBinaryStream();
            }
            // Reads until end of stream; an IOException fails the bind rather than storing nothing.
            try{
                byte[] b = new byte[defaultSize];
                int count;
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                while ((count = ((InputStream) value).read(b)) != -1) {
                    os.write(b, 0, count);
                }
                bytes = os.toByteArray();
            }catch (IOException e){
                throw new SQLException(e.getMessage(), e);
            } finally {
                if (fromBlob) {
                    try {
                        ((InputStream) value).close();
                    } catch (IOException ignore) {
                        //ignore
                    }
                }
            }
        } else if (value instanceof BufferedImage) {
            ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
            try {
                IOUtils.writeImage((BufferedImage) value, "png", imageStream);
                bytes = imageStream.toByteArray();
                imageStream.close();
            } catch (IOException e) {
                FineLoggerFactory.getLogger().error(e.getMessage(), e);
            }
        } else if (value instanceof BinaryObject) {
            bytes = ((BinaryObject) value).getBytes();
        } else if(value instanceof BlobDelegate){
            bytes = ((BlobDelegate)value).getValue();
        }else {
            // Any other value is written as the bytes of its text in the platform charset; a null
            // value becomes the four bytes of "null".
            bytes = ("" + value).getBytes();
        }
        setBinaryStream(ps, i, bytes);
    }

    protected void setBinaryStream(PreparedStatement ps, int i, byte[] bytes) throws SQLException {
        // An empty array is bound as a zero-length stream rather than through setNull.
        if (bytes.length == 0){
            setNullBinaryStream(ps, i);
        } else {
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            // The length passed is the exact byte count, e.g. 5 for a 5-byte array.
            ps.setBinaryStream(i, bis, bytes.length);
        }
    }

    private void setNullBinaryStream(PreparedStatement ps, int i) throws SQLException {
        InputStream in = new ByteArrayInputStream(" "
                .getBytes());
        ps.setBinaryStream(i, in, 0);
    }

    /**
     * Gets value.
     *
     * @param rs the Result Set.
     * @param index the column.
     * @throws SQLException when can not get value.
     * @return the value.
     */
    public Object getValue(ResultSet rs, int index, int type) throws SQLException {
        // The result type depends on the column type: a string for VARBINARY, the driver's Blob
        // for BLOB, bytes otherwise.
        switch (type) {
            case Types.VARBINARY:
                return rs.getString(index);
            case Types.BLOB:
                return rs.getBlob(index);
            default:
                try {
                    InputStream in = rs.getBinaryStream(index);
                    // A SQL NULL column yields Primitive.NULL, not Java null.
                    if (in == null) {
                        return Primitive.NULL;
                    }
                    return new BinaryObject(IOUtils.inputStream2Bytes(in));
                } catch (Throwable ioe) {
                    return DEFAULT_IMAGE;
                }
        }
    }
}
