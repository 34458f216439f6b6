/*
 * Round-trips each SQLTypeHandler through a one-column table in a fresh H2 in-memory database
 * using TestDatabases.roundTrip. That helper recreates the table, binds the value with setValue
 * and reads it back with getValue, using one type code for both. The asserts expect the Java type
 * the read produces: Integer for TINYINT and SMALLINT, BinaryObject for BLOB. REF has no H2
 * column, so it is checked with recording proxies instead. The last three tests cover how
 * IntegerTypeHandler treats text input.
 */
package com.fr.data.core.db.handler;

import com.fr.cache.Attachment;
import com.fr.data.core.db.BinaryObject;
import com.fr.data.core.db.exception.ColumnMismatchException;
import com.fr.stable.file.FineFile;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fr.data.core.db.TestDatabases.h2;
import static com.fr.data.core.db.TestDatabases.roundTrip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each handler binds a value into an H2 column and reads it back.
 */
public class TypeHandlerTest {
    private Connection conn;

    @Before
    public void open() throws SQLException {
        // Every test gets its own empty database. roundTrip's DROP TABLE IF EXISTS therefore only
        // matters inside a test that reuses the table, such as the BLOB loop.
        conn = h2();
    }

    @After
    public void close() throws SQLException {
        conn.close();
    }

    @Test
    public void array() throws SQLException {
        // The connection creates the array, so the handler binds a driver-made java.sql.Array.
        Array value = conn.createArrayOf("INTEGER", new Object[]{1, 2, 3});
        Array read = (Array) roundTrip(conn, "INTEGER ARRAY", new ArrayTypeHandler(), value, Types.ARRAY);
        assertArrayEquals(new Object[]{1, 2, 3}, (Object[]) read.getArray());
    }

    @Test
    public void bigDecimal() throws SQLException {
        BigDecimal value = new BigDecimal("12.34");
        // DECIMAL(10, 2) keeps scale 2, which BigDecimal.equals requires: 12.34 read back as
        // 12.340 would not be equal.
        assertEquals(value, roundTrip(conn, "DECIMAL(10, 2)", new BigDecimalTypeHandler(), value, Types.DECIMAL));
    }

    @Test
    public void blobFromEachKindOfValue() throws Exception {
        byte[] bytes = {1, 2, 3};
        Blob blob = conn.createBlob();
        blob.setBytes(1, bytes);
        // Six input forms must each be stored so that the same three bytes read back: raw bytes, a
        // stream, a driver Blob, BinaryObject, BlobDelegate and Attachment.
        Object[] values = {bytes, new ByteArrayInputStream(bytes), blob, new BinaryObject(bytes),
                new BlobDelegate(bytes), new Attachment(bytes)};
        BlobTypeHandler handler = new BlobTypeHandler();
        for (Object value : values) {
            // roundTrip recreates the table for every value, so the SELECT only ever sees the
            // latest row.
            BinaryObject read = (BinaryObject) roundTrip(conn, "BLOB", handler, value, Types.LONGVARBINARY);
            assertArrayEquals(value.getClass().getName(), bytes, read.getBytes());
        }
        // A 2x1 image whose pixel at (1, 0) is red. Decoding the stored bytes with ImageIO proves
        // the handler stored an image, not just some bytes. getRGB adds an alpha byte, which the
        // 0xffffff mask removes.
        BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 0, 0xff0000);
        BinaryObject read = (BinaryObject) roundTrip(conn, "BLOB", handler, image, Types.LONGVARBINARY);
        BufferedImage readImage = ImageIO.read(new ByteArrayInputStream(read.getBytes()));
        assertEquals(0xff0000, readImage.getRGB(1, 0) & 0xffffff);
    }

    @Test
    public void booleanValue() throws SQLException {
        assertEquals(Boolean.TRUE, roundTrip(conn, "BOOLEAN", new BooleanTypeHandler(), true, Types.BOOLEAN));
    }

    @Test
    public void byteArrayFromEachKindOfValue() throws SQLException {
        byte[] bytes = {4, 5, 6};
        // byte[], FineFile and Attachment must each become the same bytes in a VARBINARY(10)
        // column.
        for (Object value : new Object[]{bytes, new FineFile(bytes), new Attachment(bytes)}) {
            assertArrayEquals(bytes, (byte[]) roundTrip(conn, "VARBINARY(10)", new ByteArrayTypeHandler(), value, Types.VARBINARY));
        }
    }

    @Test
    public void byteValue() throws SQLException {
        // The expected value is an Integer, so the read value must equal Integer 7; a Byte 7 would
        // fail.
        assertEquals(7, roundTrip(conn, "TINYINT", new ByteTypeHandler(), (byte) 7, Types.TINYINT));
    }

    @Test
    public void clob() throws SQLException {
        assertEquals("long text", roundTrip(conn, "CLOB", new ClobTypeHandler(), "long text", Types.CLOB));
    }

    @Test
    public void doubleValue() throws SQLException {
        assertEquals(2.5, roundTrip(conn, "DOUBLE PRECISION", new DoubleTypeHandler(), 2.5, Types.DOUBLE));
    }

    @Test
    public void floatValue() throws SQLException {
        assertEquals(1.5f, roundTrip(conn, "REAL", new FloatTypeHandler(), 1.5f, Types.REAL));
    }

    @Test
    public void integer() throws SQLException {
        assertEquals(42, roundTrip(conn, "INTEGER", new IntegerTypeHandler(), 42, Types.INTEGER));
    }

    @Test
    public void longValue() throws SQLException {
        // 1L << 40 is 1099511627776, beyond the int range, so the BIGINT value must come back as a
        // Long.
        assertEquals(1L << 40, roundTrip(conn, "BIGINT", new LongTypeHandler(), 1L << 40, Types.BIGINT));
    }

    @Test
    public void object() throws SQLException {
        assertEquals("any", roundTrip(conn, "VARCHAR(10)", new ObjectTypeHandler(), "any", Types.VARCHAR));
    }

    @Test
    public void shortValue() throws SQLException {
        // 300 is beyond the byte range, so a narrowing through byte would change it. The read
        // value is compared with Integer 300.
        assertEquals(300, roundTrip(conn, "SMALLINT", new ShortTypeHandler(), (short) 300, Types.SMALLINT));
    }

    @Test
    public void string() throws SQLException {
        assertEquals("text", roundTrip(conn, "VARCHAR(10)", new StringTypeHandler(), "text", Types.VARCHAR));
    }

    /**
     * No database here has REF values, so the statement and result set are recording proxies.
     */
    @Test
    public void ref() throws SQLException {
        // The Ref proxy records into a throwaway list, so only calls on the statement and result
        // set reach calls. Its toString gives "Ref", which the expected setRef entry relies on.
        Ref ref = proxy(Ref.class, new ArrayList<>(), null);
        List<String> calls = new ArrayList<>();
        RefTypeHandler handler = new RefTypeHandler();
        handler.setValue(proxy(PreparedStatement.class, calls, null), 1, ref, Types.REF);
        // The result-set proxy returns ref from every call, so getValue must hand back that very
        // object.
        assertSame(ref, handler.getValue(proxy(ResultSet.class, calls, ref), 1, Types.REF));
        // Exactly two calls are expected, in this order: setRef with index 1 and the Ref, then
        // getRef with index 1.
        assertEquals(Arrays.asList("setRef[1, " + ref + "]", "getRef[1]"), calls);
    }

    /**
     * Each call except toString is recorded as its name plus Arrays.toString of its arguments, for
     * example getRef[1]. A call with no arguments shows as name plus "null". Every call returns
     * result, so a method with a primitive return type would throw when result is null.
     */
    private static <T> T proxy(Class<T> type, List<String> calls, Object result) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("toString")) {
                return type.getSimpleName();
            }
            calls.add(method.getName() + Arrays.toString(args));
            return result;
        }));
    }

    @Test
    public void checkIsStringParsesText() throws SQLException {
        // The text "42" given for an INTEGER column is parsed before binding, so Integer 42 reads
        // back.
        assertEquals(42, roundTrip(conn, "INTEGER", new IntegerTypeHandler(), "42", Types.INTEGER));
    }

    @Test
    public void checkIsStringBindsNullForEmptyText() throws SQLException {
        // Empty text binds SQL NULL instead of failing to parse, so the column reads back as null.
        assertNull(roundTrip(conn, "INTEGER", new IntegerTypeHandler(), "", Types.INTEGER));
    }

    @Test
    public void checkIsStringThrowsColumnMismatchForUnparsableText() throws SQLException {
        try {
            // Text that can't be parsed comes out as a ColumnMismatchException, with the
            // NumberFormatException from the parse as its cause.
            roundTrip(conn, "INTEGER", new IntegerTypeHandler(), "abc", Types.INTEGER);
            fail();
        } catch (ColumnMismatchException e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
    }
}
