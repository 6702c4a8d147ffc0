/*
 * Imports purchases from another installed game by binding to that package's TransferService and
 * exchanging Messenger messages. After the connection opens, an empty request goes out with this
 * handler as the reply address, and requests repeat every 500 ms until the service answers ready.
 * The ready reply's bundle is turned into a JSON receipt payload for submitReceipts, with signed
 * data added on the GPS flavor. On other flavors, prePurchased items may first need a confirmation
 * dialog that asks the service to make a purchase.
 */
package com.lanrador.choicescript.game;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.lanrador.choicescript.repos.Company;
import com.lanrador.choicescript.repos.Flavor;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the connection callback for the bind and as the handler for replies, which arrive
 * through inbox.
 */
public class PurchaseTransfer extends Handler implements ServiceConnection {
    private static final String LOG_TAG = PurchaseTransfer.class.getSimpleName();
    private static final int REQUEST_PURCHASE = 1;
    private final ChoiceScriptActivity activity;
    private final Messenger inbox;
    /**
     * Stays null until the service connects; both sendMessage and the dialog's OK button need it
     * to be set.
     */
    private Messenger outbox;

    public PurchaseTransfer(ChoiceScriptActivity activity) {
        this.activity = activity;
        inbox = new Messenger(this);
    }

    @JavascriptInterface
    public void requestTransfer(String packageName) {
        Intent intent = new Intent();
        intent.setClassName(packageName, "com.lanrador.choicescript.TransferService");
        // A failed bind reports launch_failed to the game, but the method still goes on to the
        // outbox check.
        if (!activity.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            Log.e(LOG_TAG, "Couldn't bind service");
            activity.callback("transferPurchaseCallback", "'launch_failed'");
        }

        // When an earlier connection already set outbox, the request is sent straight away instead
        // of waiting for onServiceConnected; a failure is only logged.
        if (outbox != null) {
            try {
                sendMessage();
            } catch (RuntimeException e) {
                Log.e(LOG_TAG, "Couldn't reuse outbox", e);
            }
        }
    }

    public void onStop() {
        try {
            // unbindService throws when nothing is bound, so the exception is logged and not
            // rethrown.
            activity.unbindService(this);
        } catch (Exception e) {
            Log.d(LOG_TAG, "Failed unbinding", e);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        Log.v(LOG_TAG, "handleMessage");
        // Each reply carries its data as a Bundle in msg.obj, not in the message's own data.
        Bundle bundle = (Bundle) msg.obj;

        // service not ready yet; ask again shortly
        boolean ready = bundle.getBoolean("ready");
        if (!ready) {
            Log.v(LOG_TAG, "unready " + Thread.currentThread().getName());
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendMessage();
                }
            }, 500);
            return;
        }

        // iaps is read as a map from strings to strings and copied into a JSON object under the
        // key iaps.
        HashMap<String, String> iaps = (HashMap<String, String>) bundle.getSerializable("iaps");
        Log.v(LOG_TAG, "iaps = " + iaps);

        String[] prePurchased = bundle.getStringArray("prePurchased");
        Log.v(LOG_TAG, "prePurchased = " + Arrays.toString(prePurchased));

        String packageName = bundle.getString("packageName");
        Log.v(LOG_TAG, "packageName = " + packageName);

        JSONObject data = new JSONObject();

        try {
            data.put("company", Company.companyName(activity));
            data.put("appId", packageName);
            data.put("iaps", new JSONObject(iaps));
            data.put("prePurchased", new JSONArray(Arrays.asList(prePurchased)));
        } catch (JSONException e) {
            Log.wtf(LOG_TAG, "Couldn't construct JSON", e);
            activity.callback("transferPurchaseCallback", "'error'");
            throw new RuntimeException(e);
        }

        // The GPS flavor adds the service's signedData and signature to the payload and submits it
        // even when prePurchased items exist.
        if (Flavor.currentFlavor() == Flavor.GPS) {
            String signedData = bundle.getString("signedData");
            String signature = bundle.getString("signature");
            Log.v(LOG_TAG, "signedData = " + signedData);
            Log.v(LOG_TAG, "signature = " + signature);
            // Response codes are turned into names only for logging, and only when verbose logging
            // is on and something was pre-purchased; unknown codes log as null.
            if (prePurchased.length > 0 && Log.isLoggable(LOG_TAG, Log.VERBOSE)) {
                int responseCode = bundle.getInt("responseCode");
                String responseCodeStr = null;
                switch (responseCode) {
                    case 0:
                        responseCodeStr = "LICENSED";
                        break;
                    case 1:
                        responseCodeStr = "NOT_LICENSED";
                        break;
                    case 2:
                        responseCodeStr = "LICENSED_OLD_KEY";
                        break;
                    case 3:
                        responseCodeStr = "ERROR_NOT_MARKET_MANAGED";
                        break;
                    case 4:
                        responseCodeStr = "ERROR_SERVER_FAILURE";
                        break;
                    case 5:
                        responseCodeStr = "ERROR_OVER_QUOTA";
                        break;
                    default:
                        break;
                }
                Log.v(LOG_TAG, "responseCode = " + responseCode + " " + responseCodeStr);
            }

            try {
                data.put("signedData", signedData);
                data.put("signature", signature);
            } catch (JSONException e) {
                Log.wtf(LOG_TAG, "Couldn't construct JSON", e);
                activity.callback("transferPurchaseCallback", "'error'");
                throw new RuntimeException(e);
            }
        } else if (prePurchased.length > 0 && !iaps.containsKey("adfree") && !bundle.containsKey("purchaseFailed")) {
            // a transfer token is needed
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setMessage("To transfer this purchase, you'll need a transfer token. Amazon offers transfer tokens as in-app purchases, but we're proud to offer you a transfer token for free.");
                    dialog.setTitle("Token Required");
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Message msg = Message.obtain();
                            msg.replyTo = inbox;
                            // REQUEST_PURCHASE in arg1 tells the service to make the purchase; the
                            // reply goes back to inbox and passes through handleMessage again.
                            msg.arg1 = REQUEST_PURCHASE;
                            try {
                                outbox.send(msg);
                            } catch (RemoteException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                    dialog.show();
                }
            });
            // This reply is not submitted; receipts go to the game only when a later reply passes
            // the checks.
            return;
        }

        activity.callback("submitReceipts", data.toString());
    }

    private void sendMessage() {
        Message msg = Message.obtain();
        msg.replyTo = inbox;
        try {
            outbox.send(msg);
        } catch (RemoteException e) {
            // A RemoteException from the service is rethrown unchecked; requestTransfer catches
            // it, but the delayed retry and onServiceConnected do not.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.v(LOG_TAG, "onServiceConnected");
        // Wrapping the binder gives the channel for requests, and the first request goes out as
        // soon as the connection opens.
        outbox = new Messenger(service);
        sendMessage();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.v(LOG_TAG, "onServiceDisconnected");
    }
}
