/*
 * Shows a swipeable pager of entries for the category chosen on a list screen, with its settings
 * taken from the launching Intent's extras in onCreate. Those extras supply the category type,
 * start position, page count, titles and message list, which updateTitle, loadMessage and the
 * prev/next handlers depend on. loadMessage reads a Base64 text asset, decrypts it through decrypt
 * and returns one '@'-separated segment. updateTitle sets the action bar title from the type and
 * the position.
 */
package com.lorlalor.smartCreativity.shivajimaharaj;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ScreenSlidePagerActivity extends AppCompatActivity {
    /**
     * Static, so the value from the most recent launch is shared by every instance of this
     * activity; jumpToNext uses it as its upper bound.
     */
    public static int categoryCount;
    InterstitialAd interstitialAd;
    private ViewPager pager;
    private PagerAdapter pagerAdapter;
    public ArrayList<String> msgList;
    public String categoryName;
    public int categoryPosition;
    public String categoryType;
    public String[] titles;

    /**
     * For the marathi and fort types the title is the entry in titles at the page position, so
     * that position must be below the array's length. For other types the title follows
     * categoryPosition rather than the page, and a categoryPosition of 5 or more leaves the title
     * empty.
     */
    void updateTitle(int position) {
        String str = "";
        if(this.categoryType.equals("marathi")) {
            if(this.titles != null) {

                str = this.titles[position];
            }
        } else if(this.categoryType.equals("fort")) {
            if(this.titles != null) {

                str = this.titles[position];
            }
        } else if(this.categoryPosition == 0) {
            str = "शिव-संदेश";
        } else if(this.categoryPosition == 1) {
            str = "शिवरायांची आरती";
        } else if(this.categoryPosition == 2) {
            str = "शिवरायांचा पाळणा";
        } else if(this.categoryPosition == 3) {
            str = "प्रेरणात्मक विचार";
        } else if(this.categoryPosition == 4) {
            str = "आजचा सुविचार";
        }
        getSupportActionBar().setTitle(str);
    }

    /**
     * The source asset depends on the type and categoryPosition: for msg, position 0 or 1 picks
     * one of two files, and every other type reads one shared file. The text is decrypted, read
     * back line by line and split on '@', and the segment at position is returned, so position
     * must be below the segment count.
     */
    public String loadMessage(int position) {
        InputStream inputStream = null;
        AssetManager assets = getAssets();
        StringBuilder buf = new StringBuilder();
        StringBuffer sbf = new StringBuffer();
        try {
            if(this.categoryType.equals("msg")) {
                if(this.categoryPosition == 0) {
                    inputStream = assets.open("enmsg.txt");
                } else if(this.categoryPosition == 1) {
                    inputStream = assets.open("enbudha.txt");
                }
            } else {
                inputStream = assets.open("encryptedData.txt");
            }
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
          String decData = decrypt(new String(b, "UTF-8") );
          inputStream.close();
          // The decrypted text replaces the asset stream, so the line-reading loop below works on
          // plain text.
          inputStream = new ByteArrayInputStream(decData.getBytes("UTF-8"));

        } catch(IOException e) {
            e.printStackTrace();
       } catch (NoSuchPaddingException e) {
           e.printStackTrace();
       } catch (InvalidAlgorithmParameterException e) {
           e.printStackTrace();
       } catch (NoSuchAlgorithmException e) {
           e.printStackTrace();
       } catch (IllegalBlockSizeException e) {
           e.printStackTrace();
       } catch (BadPaddingException e) {
           e.printStackTrace();
       } catch (InvalidKeyException e) {
           e.printStackTrace();
       }

        InputStreamReader in = null;
        try {
            in = new InputStreamReader(inputStream, "UTF-8");
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader input = new BufferedReader(in);
        if(inputStream != null) {
            try {
                while (true) {
                    String tempData = input.readLine();
                    if (tempData == null) {
                        break;
                    } else {
                        // readLine strips line endings, so '\n' is added back to keep each
                        // message's line breaks.
                        sbf.append(tempData + "\n");
                        buf.append(tempData + "\n");
                    }
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Messages in the decrypted text are separated by '@'
        return buf.toString().split("@")[position];
    }

    /**
     * Base64-decodes the text, then runs AES in CBC mode with PKCS5 padding, using the fixed key
     * and IV built here. The assets must therefore have been produced with the same key, IV and
     * mode. A mismatch throws, and loadMessage catches and prints the exception.
     */
    public String decrypt(String encText) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] enctext = Base64.decode(encText.getBytes("UTF-8"), Base64.DEFAULT);
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]);
        SecretKeySpec newKey = new SecretKeySpec("AES_KEY_16_BYTES".getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
        byte[] txtDecr = cipher.doFinal(enctext);
        // Without a charset argument the platform default is used, which is UTF-8 on Android.
        String plainText =  new String(txtDecr);
        return plainText;
    }

    /**
     * Advances one page while the current index is below categoryCount, for example from page 3 to
     * page 4 when categoryCount is 12.
     */
    public void jumpToNext(View view) {
        if (this.pager.getCurrentItem() < categoryCount) {
            this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
        }
    }

    /**
     * Moves back one page, stopping at page 0.
     */
    public void jumpToPrev(View view) {
        if (this.pager.getCurrentItem() > 0) {
            this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_slide);
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pagerAdapter = new ScreenSlidePagerAdapter(this, getSupportFragmentManager());
        Bundle extras = getIntent().getExtras();
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Without extras the fields keep their defaults: categoryPosition is 0, categoryType and
        // titles are null, and the static categoryCount keeps its earlier value.
        if (extras != null) {
            this.msgList = extras.getStringArrayList("msg_list");
            categoryCount = extras.getInt("category_count");
            this.categoryName = extras.getString("category_name");
            this.categoryPosition = extras.getInt("category_position");
            this.categoryType = extras.getString("category_type");
            this.titles = extras.getStringArray("title_array");
        }
        this.pager.setAdapter(this.pagerAdapter);
        // Opens at the tapped row's index, so the first page shown matches the chosen list item.
        this.pager.setCurrentItem(this.categoryPosition);
        this.pager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the action bar's up arrow, acts as back.
        onBackPressed();
        return true;
    }
}
