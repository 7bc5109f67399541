package oracle.fmwplatform.credentials.credential;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import oracle.fmwplatform.credentials.exception.FMWCredentialsException;
import oracle.fmwplatform.credentials.logging.CredentialsLoggerFactory;
import oracle.fmwplatform.util.encoding.Base64;
import oracle.fmwplatform.util.logging.PlatformLogger;

public class Credentials implements Iterable<Credential> {
    private static final PlatformLogger LOGGER = CredentialsLoggerFactory.getDefaultLogger();

    private static final String VERSION_1_AS_STRING = "1";
    private static final String FIELD_DELIM_AS_STRING = "~~~";
    private static final String RECORD_DELIM_AS_STRING = "!!!";

    @JsonTypeInfo(use = JsonTypeInfo.Id.MINIMAL_CLASS, include = JsonTypeInfo.As.WRAPPER_ARRAY, property = "@class")
    private HashMap<String, Credential> credentials = new HashMap<String, Credential>();

    public Credentials() {

    }

    /**
     * Getter for one credential
     * 
     * @param alias
     * @return
     */
    public Credential getCredential(String alias) {
        if (credentials.containsKey(alias)) {
            return credentials.get(alias);
        }
        return null;
    }

    /**
     * Getter for a credential list, derived from the map, which alone is written as JSON
     * 
     * @return
     */
    @JsonIgnore
    public List<Credential> getCredentialsAsList() {
        return new ArrayList<Credential>(credentials.values());
    }

    @Override
    public Iterator<Credential> iterator() {
        return credentials.values().iterator();
    }

    /**
     * Setter of a credential
     * 
     * @param cred
     * @return
     */
    public Credentials setCredential(Credential cred) {
        if (cred != null) {
            credentials.put(cred.getAlias(), cred);
        }
        return this;
    }

    /**
     * Setter for a credential
     * 
     * @param key
     * @param password
     * @return
     * @throws FMWCredentialsException
     */
    public Credentials setCredential(String key, char[] password) throws FMWCredentialsException {
        return setCredential(key, null, password);
    }

    public Credentials setCredential(String key, String userName, char[] password) throws FMWCredentialsException {
        if (userName == null) {
            credentials.put(key, new PasswordOnlyCredential(key, password));
        } else {
            credentials.put(key, new UsernamePasswordCredential(key, userName, password));
        }
        return this;
    }

    public String getAsEncryptedString(SecretKeySpec secretKey) throws FMWCredentialsException {
        StringBuilder buf = new StringBuilder(VERSION_1_AS_STRING + RECORD_DELIM_AS_STRING);

        for (Map.Entry<String, Credential> entry : credentials.entrySet()) {
            /*
             * Use JUST charBuffer to put the characters Using a temporary StringBuffer to put the characters and then
             * clearing will NOT erase ALL the characters from buffer
             */
            CharBuffer charBuffer = CharBuffer.allocate(getEntrySize(entry));
            charBuffer.append(entry.getKey()).append(FIELD_DELIM_AS_STRING).append(entry.getValue().getUsername())
                    .append(FIELD_DELIM_AS_STRING);

            for (int i = 0; i < entry.getValue().getPassword().length; i++) {
                charBuffer.append(entry.getValue().getPassword()[i]);
            }
            charBuffer.append(FIELD_DELIM_AS_STRING);
            buf.append(encrypt(charBuffer.array(), secretKey)).append(RECORD_DELIM_AS_STRING);

            clearSensitiveDataFromCharBuffer(charBuffer);
        }
        return buf.toString();
    }

    private int getEntrySize(Map.Entry<String, Credential> entry) {
        /*
         * Sum of the field lengths and the delimiters, rounded to a multiple of BLOCK_SIZE with at least one block of
         * extra room.
         */
        int size = 0;
        size += entry.getKey().length();
        size += entry.getValue().getUsername().length();
        size += entry.getValue().getPassword().length;
        size += 2 * FIELD_DELIM_AS_STRING.length();

        size = (size + 8) / Credentials.BLOCK_SIZE;
        size = size * Credentials.BLOCK_SIZE;
        size = size + Credentials.BLOCK_SIZE;
        return size;
    }

    private void clearSensitiveDataFromCharBuffer(CharBuffer buffer) {
        for (int i = 0; i < buffer.length(); i++) {
            buffer.put(i, '\u0000');
        }
    }

    private byte[] toBytes(char[] chars) {
        CharBuffer charBuffer = CharBuffer.wrap(chars);

        ByteBuffer byteBuffer = Charset.forName(BYTE_ENCODING).encode(charBuffer);

        byte[] bytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());

        Arrays.fill(charBuffer.array(), '\u0000');

        Arrays.fill(byteBuffer.array(), (byte) 0);

        return bytes;
    }

    private String encrypt(char[] data, SecretKeySpec secretKey) throws FMWCredentialsException {
        /*
         * chars -> bytes -> encrypt(data) -> converter to string according to the encoder used
         */
        try {
            Cipher c = Cipher.getInstance(ALGO_ENCRYPTOR);
            c.init(Cipher.ENCRYPT_MODE, secretKey);
            // chars -> bytes
            byte[] encData = c.doFinal(toBytes(data));
            return new String(Base64.encode(encData), BYTE_ENCODING);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException
                | BadPaddingException | UnsupportedEncodingException e) {
            LOGGER.trace(e.getMessage());
            FMWCredentialsException fmwcEx = new FMWCredentialsException(e);
            LOGGER.throwing(fmwcEx);
            throw fmwcEx;
        }
    }

    private String decrypt(String data, SecretKeySpec secretKey) throws FMWCredentialsException {
        try {
            // convert a string to bytes according to encoder
            byte[] encData = Base64.decode(data.getBytes(BYTE_ENCODING));
            Cipher c = Cipher.getInstance(ALGO_ENCRYPTOR);
            c.init(Cipher.DECRYPT_MODE, secretKey);
            // decrypt the string and returns a string according to encoder
            encData = c.doFinal(encData);
            return new String(encData, BYTE_ENCODING);
        } catch (NoSuchPaddingException | UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException
                | IllegalBlockSizeException | BadPaddingException e) {
            LOGGER.trace(e.getMessage());
            FMWCredentialsException fmwcEx = new FMWCredentialsException(e);
            LOGGER.throwing(fmwcEx);
            throw fmwcEx;
        }
    }

    public Credentials setAsString(String creds, SecretKeySpec secretKey) throws FMWCredentialsException {
        credentials.clear();

        if (creds == null || creds.isEmpty()) {
            return this;
        }

        /*
         * Returns the index within this string of the first occurrence of the specified substring
         */
        int firstRec = creds.indexOf(RECORD_DELIM_AS_STRING);

        /*
         * Returns a new string that is a substring of this string
         */
        String version = creds.substring(0, firstRec);

        creds = creds.substring(firstRec + RECORD_DELIM_AS_STRING.length());

        if (version.equals(VERSION_1_AS_STRING)) {
            decodeAsStringV1(secretKey, creds, credentials);
        } else {
            throw new FMWCredentialsException("FMWPLATFRM-12004");
        }
        return this;
    }

    /**
     * Each record is encrypted with the same key for a particular Key Store.
     * 
     * @param secrectKey
     * @param credString
     * @param creds
     * @throws FMWCredentialsException
     */
    private void decodeAsStringV1(SecretKeySpec secrectKey, String credString, Map creds) throws FMWCredentialsException {

        if (credString == null || credString.isEmpty()) {
            return;
        }

        /*
         * This is a split on the "!!!". Since each record is encrypted with the SAME key we can split the entire entry
         * and decrypt each record separately.
         */
        String[] records = credString.split(Credentials.RECORD_DELIM_AS_STRING);

        for (String encryptedRecord : records) {
            final String record = decrypt(encryptedRecord, secrectKey);

            /*
             * Same as above but with "~~~"
             */
            String[] fields = record.split(Credentials.FIELD_DELIM_AS_STRING);

            if (fields.length != 4) {
                throw new FMWCredentialsException("FMWPLATFRM-12004");
            }
            final String alias = fields[0];
            String user = fields[1];
            final char[] psw = fields[2].toCharArray();
            if (user.isEmpty()) {
                user = null; /* passphrase, aka, no user */
            }

            Credential credential = CredentialFactory.getInstance(alias, user, psw);

            creds.put(alias, credential);
        }
    }

    private static final String ALGO_ENCRYPTOR = "AES";
    private static final String BYTE_ENCODING = "UTF-8";
    private static final int BLOCK_SIZE = 16;

}
