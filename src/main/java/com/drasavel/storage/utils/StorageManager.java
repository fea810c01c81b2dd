/*
 * Stores one string per alias: encrypt() deletes every key in the Android keystore, creates a
 * fresh RSA key pair under the alias, encrypts the UTF-8 text with its public key and saves the
 * Base64 result in PrefsHelper under the same alias. decrypt() reads that Base64 text back and
 * opens it with the keystore's private key. Because each encrypt() clears every alias first, only
 * the most recently encrypted value stays decryptable. Failures are logged and swallowed, so
 * callers see an empty string or nothing stored instead of an exception.
 */
package com.drasavel.storage.utils;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class StorageManager {
    private final static String TAG = "StorageManager";
    private final PrefsHelper prefsHelper;
    private KeyStore keystore;
    public StorageManager(PrefsHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
        try {
            // The keystore must be loaded before use; if this fails the field stays unusable and
            // later calls end in logged exceptions, with getAliases() then returning an empty
            // list.
            this.keystore = KeyStore.getInstance("AndroidKeyStore");
            this.keystore.load(null);
        } catch (Exception e) {
            Log.d(TAG, "Exception Constructor", e);
        }
    }
    public List<String> getAliases() {
        List<String> aliasList = new ArrayList<>();
        try {
            // Aliases are copied into a list first, so clear() can delete entries without
            // iterating the live enumeration.
            Enumeration<String> aliases = keystore.aliases();
            while(aliases.hasMoreElements()) {
                aliasList.add(aliases.nextElement());
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception getAliases", e);
        }
        return aliasList;
    }
    public void clear() throws SecurityException, KeyStoreException {
        for (String alias : getAliases()) {
            keystore.deleteEntry(alias);
            prefsHelper.getKey(alias);
        }
    }
    public void clearAsync() {
        // Runs clear() on a new thread and discards any exception it throws.
        new Thread(() -> {
            try {
                clear();
            } catch (Exception e) {
            }
        }).start();
    }
    public void encrypt(Context context, String alias, String inPlainTextString) {
        try {
            // Removes every existing key, not just this alias, before generating the new pair.
            clear();
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The self-signed certificate for the key pair is valid from now until one year later.
            end.add(Calendar.YEAR, 1);
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=Card Key, O=Example Storage"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            kpGenerator.initialize(spec);
            kpGenerator.generateKeyPair();
            KeyStore.Entry entry = keystore.getEntry(alias, null);
            RSAPublicKey publicKey = (RSAPublicKey) ((KeyStore.PrivateKeyEntry) entry)
                    .getCertificate()
                    .getPublicKey();
            Cipher inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
            inCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inCipher);
            // RSA with PKCS1 padding encrypts a single block, so the UTF-8 bytes must be at least
            // 11 bytes shorter than the key; longer text fails at close(), is logged, and nothing
            // is saved.
            cipherOutputStream.write(inPlainTextString.getBytes("UTF-8"));
            // Closing the stream finishes the cipher and writes the encrypted block into
            // outputStream.
            cipherOutputStream.close();
            byte[] vals = outputStream.toByteArray();
            String encryptedText = Base64.encodeToString(vals, Base64.DEFAULT);
            prefsHelper.setKey(alias, encryptedText);
        } catch (Exception e) {
            Log.d(TAG, "Exception encrypt", e);
        }
    }
    public String decrypt(String alias) {
        try {
            // Both the stored text and the keystore entry are required; after another alias was
            // encrypted the key is gone and this returns "".
            if(prefsHelper.hasKey(alias) && keystore.containsAlias(alias)) {
                String encryptedText = prefsHelper.getKey(alias);
                KeyStore.Entry entry = keystore.getEntry(alias, null);
                Cipher outCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                outCipher.init(Cipher.DECRYPT_MODE, ((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
                CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(encryptedText, Base64.DEFAULT)), outCipher);
                ArrayList<Byte> values = new ArrayList<>();
                int nextByte;
                // The decrypted output is read one byte at a time until the stream ends, then
                // copied into a byte array for UTF-8 decoding.
                while ((nextByte = cipherInputStream.read()) != -1) {
                    values.add((byte) nextByte);
                }
                byte[] bytes = new byte[values.size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = values.get(i);
                }
                return new String(bytes, 0, bytes.length, "UTF-8");
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception decrypt", e);
        }
        // A missing entry, a wrong key or any error gives the same "" as an empty plaintext would.
        return "";
    }
}
