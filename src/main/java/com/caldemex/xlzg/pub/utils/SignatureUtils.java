/*
 * Reads the app's own signing certificates from PackageManager and turns each into a lowercase hex
 * digest using MD5, SHA1 or SHA256. getSignatureDigests gets the array from getSignatures, hashes
 * each entry through computeDigest and keeps the input order.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class SignatureUtils {


    /**
     * 返回指定加密算法的签名
     * @param context
     * @param signatureAlgorithm  MD5 SHA1 SHA256
     * @return
     */
    public static ArrayList<String> getSignatureDigests(Context context, String signatureAlgorithm) {

        ArrayList<String> signatureDigests = new ArrayList<>();

        // A null array from getSignatures fails inside the loop, is caught, and the list comes
        // back empty.
        try {
            // Get the signatures
            Signature[] signatures = getSignatures(context);
            for (Signature signature : signatures) {
                // An algorithm name other than the three listed still adds one "error!" entry per
                // signature.
                String digest="error!";
                if ("MD5".equals(signatureAlgorithm)) {
                    digest = computeDigest(signature, "MD5");
                }else if("SHA1".equals(signatureAlgorithm)) {
                        digest = computeDigest(signature, "SHA1");

                } else if ("SHA256".equals(signatureAlgorithm)) {
                        digest = computeDigest(signature, "SHA256");
                }
                signatureDigests.add(digest);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return signatureDigests;
    }


    public static Signature[] getSignatures(Context context) {
        try {
            // If the package lookup fails, the trace is printed and null is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String computeDigest(Signature sign, String digestAlg) {
        byte[] signature = sign.toByteArray();
        String digest = "error!";
        try {
            // Compute the certificate digest hash
            MessageDigest md = MessageDigest.getInstance(digestAlg);
            if (md != null) {
                byte[] digestBytes = md.digest(signature);

                // Convert the digest bytes to a lowercase hex string
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing with 0x100 forces three hex characters so substring(1,3) keeps two
                    // with any leading zero: byte 0x0a gives "10a", then "0a".
                    sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                digest = sb.toString();
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return digest;
    }



}
