/*
 * Holds app-wide static state: an ad counter, ad network IDs and the built-in song catalogue.
 * LoadRemoteConfig first sets built-in Base64 ad IDs and decodes them through GenerateAds. It then
 * listens on the Firebase "remote_config" node and, on each update, overwrites the IDs with
 * ConfigFirebase values and decodes them again. GeneratePlaylist builds ten song lists, wraps each
 * in an Artist with a drawable, and stores them in listArtist. HomeActivity reads listArtist and
 * the decoded IDs when it is created, so it sees whatever values are present at that moment.
 */
package soft.l70.westlifefullmusic;

import android.util.Base64;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import soft.l70.westlifefullmusic.constructor.Artist;
import soft.l70.westlifefullmusic.constructor.Song;

public class Constants {

    //Ads
    public static int ads_counter_limit = 15;
    /**
     * Starts equal to the limit of 15 rather than at zero.
     */
    public static int ads_counter = ads_counter_limit;

    //Youtube
    public static String KEY_API_YOUTUBE = "YOUR_YOUTUBE_API_KEY";

    //ADMOB
    public static String ADMOB_APP_ID;
    public static String ADMOB_INTERSITIAL_ID;
    public static String ADMOB_BANER_ID;
    public static String ADMOB_BANER2_ID;
    public static String ADMOB_TEST_DEVICE;
    /**
     * GenerateAds unboxes this Boolean, so it must be set to a non-null value before that call.
     */
    public static Boolean useTestingAds;

    /**
     * Decoded by GenerateAds in both branches, unlike the AdMob IDs.
     */
    public static String STARTAPP_APPID ;

    /**
     * Base64-decodes with Base64.DEFAULT and reads the bytes as UTF-8, so "aGk=" becomes "hi". It
     * returns "" if building the string fails. Invalid Base64 makes Base64.decode throw
     * IllegalArgumentException, and since that call sits outside the try blocks, the exception
     * reaches the caller.
     */
    private static String decodeString(String rawString){

        String finalValue = "";
        byte[] data;
        data = Base64.decode(rawString, Base64.DEFAULT);
        try {
            // The inner catch logs an unsupported charset. The outer catch swallows any other
            // Throwable from building the string, and in both cases the result stays "".
            try {
                finalValue = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (Throwable encodeErr) {
        }

        return finalValue;
    }

    /**
     * Sets built-in values and decodes them at once, so usable IDs exist before any Firebase
     * reply. It then attaches a listener that replaces them whenever the remote node changes.
     */
    public static void LoadRemoteConfig(){
        // Raw Base64 strings, turned into usable IDs by GenerateAds below.
        ADMOB_APP_ID="Y2EtYXBwLXB1Yi0yNDU1MDc4OTA1Nzc1NjcyfjkyNzM0NjgyOTM=";
        ADMOB_BANER_ID="Y2EtYXBwLXB1Yi0yNDU1MDc4OTA1Nzc1NjcyLzQ5NTEwNzk5MDg=";
        ADMOB_BANER2_ID="Y2EtYXBwLXB1Yi0yNDU1MDc4OTA1Nzc1NjcyLzYyMDE1OTQxNTM=";
        ADMOB_INTERSITIAL_ID="Y2EtYXBwLXB1Yi0yNDU1MDc4OTA1Nzc1NjcyLzIxMzMzNDQ4NzY=";
        // Plain text, not passed through decodeString.
        ADMOB_TEST_DEVICE = "27B844C265611911B7153102E74B8233";
        useTestingAds = false;

        STARTAPP_APPID="MjA4NTg3MjA2";
        // Runs before the listener is attached, so the ad IDs are already decoded even if Firebase
        // never answers.
        GenerateAds();

        // addValueEventListener delivers the current value and then every later change. Each
        // delivery that carries data resets all the IDs and decodes them again.
        FirebaseDatabase.getInstance().getReference("remote_config").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Maps the node's child keys onto the public fields of ConfigFirebase, created
                // through its no-argument constructor. The result is null when the node is absent.
                ConfigFirebase configfirebase= dataSnapshot.getValue(ConfigFirebase.class);

                // When the node has no data, the built-in values decoded above stay in place.
                if (configfirebase != null){
                    ADMOB_APP_ID = configfirebase.ADMOB_APP_ID;
                    ADMOB_BANER2_ID = configfirebase.ADMOB_BANER2_ID;
                    // The remote key is spelled BANNER, while the static field here is spelled
                    // BANER.
                    ADMOB_BANER_ID = configfirebase.ADMOB_BANNER_ID;
                    ADMOB_INTERSITIAL_ID = configfirebase.ADMOB_INTERSITIAL_ID;
                    ADMOB_TEST_DEVICE = configfirebase.ADMOB_TEST_DEVICE;
                    STARTAPP_APPID = configfirebase.START_APP_ID;
                    useTestingAds = configfirebase.USE_TESTING_ADS;
                    // Remote ID values are decoded exactly as the built-in ones are, so they must
                    // also be stored as Base64.
                    GenerateAds();
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Decodes the ID fields in place, so it must run exactly once after each fresh assignment of
     * raw values. A second call would decode text that has already been decoded.
     */
    public static void GenerateAds(){

        // Unboxes useTestingAds, which must therefore be non-null here.
        if (!useTestingAds){
            //load and decode admob codes
            ADMOB_APP_ID = decodeString(ADMOB_APP_ID);
            ADMOB_BANER_ID = decodeString(ADMOB_BANER_ID);
            ADMOB_BANER2_ID = decodeString(ADMOB_BANER2_ID);
            ADMOB_INTERSITIAL_ID = decodeString(ADMOB_INTERSITIAL_ID);

        }else{
            ADMOB_APP_ID = "ca-app-pub-3940256099942544~3347511713";
            ADMOB_BANER_ID = "ca-app-pub-3940256099942544/6300978111";
            ADMOB_BANER2_ID = "ca-app-pub-3940256099942544/6300978111";
            ADMOB_INTERSITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
        }

        // Decoded in both branches, so the StartApp ID must always arrive as Base64.
        STARTAPP_APPID = decodeString(STARTAPP_APPID);

    }

    /**
     * Null until GeneratePlaylist runs; each later call replaces it with a freshly built list.
     */
    public static List<Artist> listArtist;
    private static ArrayList<Song> album01,album02,album03,album04,album05,album06,album07,album08,album09,album10;

    /**
     * Builds each album as a new ArrayList of Songs in display order, each Song pairing a title
     * with an ID string. It then wraps all ten albums into Artists in a fixed order.
     */
    public static void GeneratePlaylist(){

        album01 = new ArrayList<>();
        album01.add(new Song("Swear It Again", "0UaMsIJ4bR0"));
        album01.add(new Song("If I Let You Go", "7NrQei36fJk"));
        album01.add(new Song("Flying Without Wings", "fZOW8ZuLG2o"));
        album01.add(new Song("Fool Again", "H4BB9eGUEaE"));
        album01.add(new Song("No No", "2BafI5MBnsE"));
        album01.add(new Song("I Don't Wanna Fight", "WLAbJbcsDLI"));
        album01.add(new Song("Change the World", "N8hxNhTvVkU"));
        album01.add(new Song("Moments", "UK3um0k0vN8"));
        album01.add(new Song("Seasons In The Sun", "Xdv83MFJd7U"));
        album01.add(new Song("I Need You", "Us2jkyo0vQI"));
        album01.add(new Song("Miss You", "TiYKAinQOoE"));
        album01.add(new Song("More than Words", "ledeH29_JIk"));
        album01.add(new Song("Open Your Heart", "rjf-MMJugsM"));
        album01.add(new Song("Try Again", "4KSknZScOIs"));
        // The title keeps its leading space, so it is shown exactly as written.
        album01.add(new Song(" What I Want Is What I Got", "vj3e70SFlmA"));
        album01.add(new Song("We Are One", "Mzwsv4ZWqhU"));
        album01.add(new Song("Can't Lose What You Never Had", "Yo2rKeg8Zzc"));

        album02 = new ArrayList<>();
        album02.add(new Song("My Love", "ulOb9gIGGd0"));
        album02.add(new Song("What Makes A Man", "SRiFCFbyCt8"));
        album02.add(new Song("I Lay My Love on You", "ZnOAK04tJhc"));
        album02.add(new Song("I Have a Dream", "_HkL8GuU9_0"));
        album02.add(new Song("Against All Odds ft. Mariah Carey", "Dc3YAINjlyE"));
        album02.add(new Song("When You're Looking Like That", "5rmKy8H62BU"));
        album02.add(new Song("Close", "xHCJT-ya-t0"));
        album02.add(new Song("Somebody Needs You", "DsOrewtJ5oY"));
        album02.add(new Song("Angels Wings", "fzs9W_RKAFE"));
        album02.add(new Song("Soledad", "ER88ajOyuvc"));
        album02.add(new Song("Puzzle of My Heart", "6nP97TkCmg4"));
        album02.add(new Song("Dreams Come True", "RBDz4mMen5o"));
        album02.add(new Song("No Place That Far", "GV8p7StYoiE"));
        album02.add(new Song("Close your Eyes", "RpyL_Xkbfzc"));
        album02.add(new Song("You Make Me Feel", "o4wjU4Up70M"));
        album02.add(new Song("Loneliness Knows Me By Name", "ZcJJwOA-iL0"));
        album02.add(new Song("Fragile Heart", "k01aOKPhZNw"));
        album02.add(new Song("Every Little Thing You Do", "szxXulJog4k"));
        album02.add(new Song("Don't Get Me Wrong", "2k_PxEirRIU"));

        album03 = new ArrayList<>();
        album03.add(new Song("Queen Of My Heart", "6c64kUiqknY"));
        album03.add(new Song("Bop Bop Baby", "WCUA8psMnaU"));
        album03.add(new Song("I Cry", "DDS4WK5UuC0"));
        album03.add(new Song("Why Do I Love You", "xFY6zKUxFMY"));
        album03.add(new Song("I Wanna Grow Old with You", "1WCIrw85zbQ"));
        album03.add(new Song("Evergreen", "nfSaUZgGxMU"));
        album03.add(new Song("World Of Our Own", "Jal-vzO8bVE"));
        album03.add(new Song("To Be Loved", "r7-Ks2hHTsA"));
        album03.add(new Song("Drive For All Time", "a6jvXq3y6fo"));
        album03.add(new Song("If Your Heart's Not in It", "4ihg60KaGSI"));
        album03.add(new Song("When You Come Around", "t-miDxPcmHU"));
        album03.add(new Song("Don´t Say It´s Too Late", "_chdLkRL-CE"));
        album03.add(new Song("Don´t Let Me Go", "cEOVDjquouQ"));
        album03.add(new Song("Walk Away", "8WFc0dgiSxY"));
        album03.add(new Song("Love Crime", "W_V3lkTF6Ds"));
        album03.add(new Song("Imaginary Diva", "R8ydLm8aEeY"));
        album03.add(new Song("Angel", "eWMIqEncJ4c"));

        album04 = new ArrayList<>();
        album04.add(new Song("Mandy", "8ShlE-xobyw"));
        album04.add(new Song("Hey Whatever", "4V644AyWt3M"));
        album04.add(new Song("Heal", "RTr03TwPCx0"));
        album04.add(new Song("Obvious", "FY2d5CQuTdg"));
        album04.add(new Song("When A Woman Loves A Man", "wpZLlFK_vnk"));
        album04.add(new Song("On My Shoulder", "DB1UeaSZG7M"));
        album04.add(new Song("Turn Around", "5Wgci4oyorI"));
        album04.add(new Song("I Did It For You", "0n33JYMGRRM"));
        album04.add(new Song("Thank You", "ssPgXJmKkVw"));
        album04.add(new Song("To Be With You", "d4mup7vyDS4"));
        album04.add(new Song("Home", "DuFHaVJpcr4"));
        album04.add(new Song("Lost in You", "dzCkcgDg_Ko"));
        album04.add(new Song("What Do They Know", "1XiPvW7JZb4"));

        album05 = new ArrayList<>();
        album05.add(new Song("Ain't That a Kick In the Head", "1oAZCi63HcY"));
        album05.add(new Song("Fly Me To The Moon", "dTxqVphDh6U"));
        album05.add(new Song("Smile", "Igs8btHpVqA"));
        album05.add(new Song("Let There Be Love", "FH_VBjUvH0Q"));
        album05.add(new Song("The Way You Look Tonight", "PDbeanXS7Ho"));
        album05.add(new Song("Come Fly With Me", "bQEUUmOOLxc"));
        album05.add(new Song("Mack the Knife", "ouPslp9ERf0"));
        album05.add(new Song("I Left My Heart In San Francisco", "uNzEuiHwbOI"));
        album05.add(new Song("Summer Wind", "6bbpv5WzUro"));
        album05.add(new Song("Clementine", "YGHyvWMUWqQ"));
        album05.add(new Song("When I Fall In Love", "5SZuPkHomNU"));
        album05.add(new Song("Moon River", "mHYfo-hlaSk"));
        album05.add(new Song("That's Life", "Qolp4S_KDlY"));

        album06 = new ArrayList<>();
        album06.add(new Song("You Raise Me Up", "9bxc9hbwkkw"));
        album06.add(new Song("When You Tell Me That You Love Me", "MwSL-57pNqM"));
        album06.add(new Song("Amazing", "Mwg3GB9UHEs"));
        album06.add(new Song("That's Where You Find Love", "eD2z2ilspME"));
        album06.add(new Song("She's Back", "yBS-ioTG5es"));
        album06.add(new Song("Desperado", "70gXUCijgq4"));
        album06.add(new Song("Colour My World", "jsixxzA8DeE"));
        album06.add(new Song("In This Life", "oKNrobV-dys"));
        album06.add(new Song("Heart Without A Home", "miDxxmz05Q4"));
        album06.add(new Song("Hit You With The Real Thing", "QVvECDcOf7M"));
        album06.add(new Song("Change Your Mind", "i1LVePL2f-M"));

        album07 = new ArrayList<>();
        album07.add(new Song("The Rose", "VTCQBuYhq_s"));
        album07.add(new Song("Total Eclipse Of The Heart", "8Nii58wz_Ec"));
        album07.add(new Song("All Out Of Love ft. Delta Goodrem", "3-u9W79qiqQ"));
        album07.add(new Song("You Light Up My Life", "OuEbJH2jFTA"));
        album07.add(new Song("Easy", "NjmelRIHZf0"));
        album07.add(new Song("You Are So Beautiful", "bTvB-fw4bWY"));
        album07.add(new Song("Have You Ever Been In Love", "PRFo3K8teKs"));
        album07.add(new Song("Love Can Build a Bridge", "5inkUAmkglE"));
        album07.add(new Song("The Dance", "WmzZg6Ry_KE"));
        album07.add(new Song("All or Nothing", "9Orgpq64kjc"));
        album07.add(new Song("You've Lost That Loving Feeling", "Kv58SWYw8-A"));

        album08 = new ArrayList<>();
        // Repeats the title and ID of an entry in album04; each list holds its own Song object, so
        // duplicates across lists are allowed.
        album08.add(new Song("Home", "DuFHaVJpcr4"));
        album08.add(new Song("Us Against the World", "vQM0QS8HChE"));
        album08.add(new Song("Something Right", "n6IJ3zOaO-0"));
        album08.add(new Song("I'm Already There", "mC6LNMvF1zc"));
        album08.add(new Song("When I'm With You", "X8a1HphTc6M"));
        album08.add(new Song("Have You Ever", "hMf9IeqUmXQ"));
        album08.add(new Song("It's You", "SwgYJTHYL6s"));
        album08.add(new Song("Catch My Breath", "b4tx1vnzPZw"));
        album08.add(new Song("The Easy Way", "9CMxpJo3DhI"));
        album08.add(new Song("I Do", "hNCKSS2E_yU"));
        album08.add(new Song("Pictures in My Head", "D32Sx1wUe3k"));
        album08.add(new Song("You Must Have Had a Broken Heart", "92jdUu-e78s"));

        album09 = new ArrayList<>();
        album09.add(new Song("What About Now", "Vc7Fn4Hk088"));
        album09.add(new Song("How To Break A Heart", "7eMP_esWPBU"));
        album09.add(new Song("Leaving", "OgTMxUja76Q"));
        album09.add(new Song("Shadows", "GK8mPyPD_2Q"));
        album09.add(new Song("Talk Me Down", "8sYtj_nc9K8"));
        album09.add(new Song("Where We Are", "ag_412XDTkk"));
        album09.add(new Song("The Difference", "3HSjZXnqWHE"));
        album09.add(new Song("As Love Is My Witness", "2lkj-QGbiSQ"));
        album09.add(new Song("Another World", "ojt9MafDr6k"));
        album09.add(new Song("No More Heroes", "FwBqWvx-UP4"));
        album09.add(new Song("Sound Of A Broken Heart", "LGbKShfxt2Q"));
        album09.add(new Song("Reach Out", "Z1Bpf2MB6ow"));
        album09.add(new Song("I'll See You Again", "oQd6xyL_Yak"));

        album10 = new ArrayList<>();
        album10.add(new Song("Beautiful Tonight", "-lSX16qhxDo"));
        album10.add(new Song("Safe", "eNUTlexj7cU"));
        album10.add(new Song("Chances", "h0Sn1dH2dio"));
        album10.add(new Song("I Will Reach You", "f3q1iT46ZXc"));
        album10.add(new Song("Closer", "zY55wpxKhJA"));
        album10.add(new Song("The Reason", "5pWW5sNo7o8"));
        album10.add(new Song("Tell Me It's Love", "dxjlmDPduw4"));
        album10.add(new Song("I Get Weak", "m6QgOooncZ0"));
        album10.add(new Song("Before Its Too Late", "k1L-s0CfJzs"));
        album10.add(new Song("No One's Gonna Sleep Tonight", "zFhOU5S3qcc"));
        album10.add(new Song("Difference In Me", "bKDbL9LcQUY"));
        album10.add(new Song("Too Hard To Say Goodbye", "pgJ9ltoGqSU"));

        // Entries 0 to 9 pair album01 to album10 with the drawables of the same number.
        listArtist = new ArrayList<>();

        listArtist.add(new Artist("Westlife", R.drawable.album01, album01));
        listArtist.add(new Artist("Coast to Coast", R.drawable.album02, album02));
        listArtist.add(new Artist("World of Our Own", R.drawable.album03, album03));
        listArtist.add(new Artist("Turnaround", R.drawable.album04, album04));
        listArtist.add(new Artist("Allow Us to Be Frank", R.drawable.album05, album05));
        listArtist.add(new Artist("Face to Face", R.drawable.album06, album06));
        listArtist.add(new Artist("The Love Album", R.drawable.album07, album07));
        listArtist.add(new Artist("Back Home", R.drawable.album08, album08));
        listArtist.add(new Artist("Where We Are", R.drawable.album09, album09));
        listArtist.add(new Artist("Gravity", R.drawable.album10, album10));

    }

    /**
     * Target type for DataSnapshot.getValue. The public field names must match the remote keys
     * exactly, including the BANNER and BANER spellings.
     */
    public static class ConfigFirebase {
        public String ADMOB_APP_ID;
        public String ADMOB_BANER2_ID;
        public String ADMOB_BANNER_ID;
        public String ADMOB_INTERSITIAL_ID;
        public String ADMOB_TEST_DEVICE;
        public String START_APP_ID;
        public Boolean USE_TESTING_ADS;

        /**
         * Keys missing from the remote node keep these defaults, so an absent ID becomes "" after
         * decoding and an absent flag means false.
         */
        public ConfigFirebase() {
            // Default constructor required for calls to DataSnapshot.getValue(ConfigFirebase.class)
            this.ADMOB_APP_ID = "";
            this.ADMOB_BANER2_ID = "";
            this.ADMOB_BANNER_ID = "";
            this.ADMOB_INTERSITIAL_ID = "";
            this.ADMOB_TEST_DEVICE = "";
            this.START_APP_ID = "";
            this.USE_TESTING_ADS = false;
        }

        /**
         * Parameter order puts banner2 before banner, matching the field order rather than the
         * numbering.
         */
        public ConfigFirebase(String adMobAppId,
                              String adMobBanner2Id,
                              String adMobBannerId,
                              String adMobInterstitialId,
                              String adMobTestDevice,
                              String startAppId,
                              Boolean useTestingAds) {
            this.ADMOB_APP_ID = adMobAppId;
            this.ADMOB_BANER2_ID = adMobBanner2Id;
            this.ADMOB_BANNER_ID = adMobBannerId;
            this.ADMOB_INTERSITIAL_ID = adMobInterstitialId;
            this.ADMOB_TEST_DEVICE = adMobTestDevice;
            this.START_APP_ID = startAppId;
            this.USE_TESTING_ADS = useTestingAds;
        }

    }

}
