package evromex.fr.stats.commons;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import evromex.fr.stats.engines.PJSTEngine;
import evromex.fr.stats.engines.PJSTEngineAT;
import evromex.fr.stats.engines.PJSTEngineWSStat;
import evromex.fr.stats.enums.PJSTEngineType;
import evromex.fr.stats.model.PJSTContext;
import evromex.fr.stats.model.PJSTStat;
import evromex.fr.stats.utils.PJSTLogger;
import evromex.fr.stats.utils.PJSTUtils;

/**
 * This is the process-wide stats dispatcher. Callers put stats on a queue, and one consumer thread
 * passes each stat to every loaded engine.
 */
public class PJStatModule {
	/*
	 * Modality of use :
	 *
	 *	PJStatModule.getSharedInstance().sendStat(<leTagPropriete>, <leContextPourCeTag>)
	 *	PJStatModule.getSharedInstance().sendStat(<leTagPropriete>)
	 *
	 *	PJStatModule.getSharedInstance().updateContext(<leContext>)
	 *	PJStatModule.getSharedInstance().getContext()
	 */

    // Private Constants
	private static final String logTag = PJSTLogger.makeLogTag(PJStatModule.class);

	// Private Variables
    private Context context;
    private IPJStatModule configuration;

    // Stats Management
    private boolean statEnabled = true;
    /**
     * Every stat gets its own copy of this context taken when sendStat is called, so later updates
     * do not change stats that are already queued.
     */
    private PJSTContext statContext;
    private ArrayList<PJSTEngine> engines;
    private LinkedBlockingQueue<PJSTStat> statQueue;
    private Thread consumerThread;

	/**
     * Private constructor, use getSharedInstance().
     */
    private PJStatModule() {
        // Init members
		engines = new ArrayList<PJSTEngine>();
        statEnabled = true;
        statContext = new PJSTContext();
		statQueue = new LinkedBlockingQueue<PJSTStat>();
        // The consumer thread is created here and started only after at least one engine has
        // loaded. A Thread can be started only once.
        consumerThread = new Thread(new StatConsumer(statQueue));
    }

	/**
     * Holder
     *
     * Singleton implementation
     */
    static class Holder {
        /**
         * The holder idiom builds the instance lazily and thread-safely when getSharedInstance is
         * first called.
         */
        static final PJStatModule instance = new PJStatModule();

        private Holder() {}
    }

    /**
     * Public method to access Shared Instance
     */
    public static PJStatModule getSharedInstance() {
        return Holder.instance;
    }

    /**
     * Retourne une copy du context
     * @return copie du context
     */
    public HashMap<String,String> getContext() {
        // This copy is shallow, but the String keys and values cannot be changed, so callers
        // cannot change the live context through it.
        return (HashMap<String,String>)statContext.clone();
    }

    /**
     * Activer l'envoie de donnée statistique
     * @param enabled true par défaut
     */
    public void setStatEnabled(boolean enabled) {
        statEnabled = enabled;
    }

    /**
     * Statistique enabled
     */
    public boolean isStatEnabled() {
        return statEnabled;
    }

    /**
     * Return Analytic's internal unique ID to interact with or share when AT's lib used
     */
    public String getUniqueIDForATInternetLib() {
        // This returns an empty string when no AT engine is loaded, including before the engines
        // have finished loading in the background.
        String uniqueID = "";
        // Check Arg
        if(engines != null && engines.size() > 0) {
            ArrayList<PJSTEngine> currentEngines;
            synchronized (engines) {
                currentEngines = new ArrayList<PJSTEngine>(engines);
            }
            for(PJSTEngine engine : currentEngines) {
                if(engine instanceof PJSTEngineAT) {
                    // The unique ID comes from a static accessor on the engine class, not from
                    // this engine instance.
                    uniqueID = PJSTEngineAT.getUniqueID();
                    break;
                }
            }
        }
        return uniqueID;
    }

    /**
     * Mettre à jours le context pour la transmission de donnée complementaire
     * @param context
     */
    public void updateContext(HashMap<String,String> context) {
        // A null map is ignored. Keys that already exist are overwritten, and keys that are absent
        // from the map keep their value.
        if(context != null){
            statContext.putAll(context);
        }
    }

    /**
     * Retourne la valeur associé au context
     *
     * @param key
     * @return
     */
    public String getContextValueForKey(String key) {
        return statContext.get(key);
    }
    
    public void setContextValueForKey(String key, String value) {
        statContext.put(key, value);
    }

    /**
     * Transmettre une information et envoyer la tag mis à jours
     *
     * @param tag
     */
    public void sendStat(String tag) {
        sendStat(tag, null);
    }

    /**
     * Transmettre une information plus des tags complementaires dans le contexte
     *
     * @param tag
     */
    public void sendStat(String tag, HashMap<String,String> contextToUpdate) {
        if (contextToUpdate != null) {
            updateContext(contextToUpdate);
        }
        // Stats with an empty tag, or stats sent while disabled, are dropped and not queued. Tags
        // sent before the consumer starts stay queued and are sent later.
        if (!PJSTUtils.isEmpty(tag) && statEnabled == true) {
            @SuppressWarnings("unchecked")
			PJSTContext boxedContextCopy  = (PJSTContext)statContext.clone();
            PJSTStat statToSend = new PJSTStat(tag, boxedContextCopy);
            // The queue has no size limit, so offer always succeeds, and the queue grows while no
            // engine is loaded.
            statQueue.offer(statToSend);
        }
    }

    /**
     * Module initialisation
     */
    public void initPJStatModule(Context context, IPJStatModule configModule) {
        // A null context makes the whole call do nothing. A null configModule keeps the earlier
        // configuration, and if there never was one, engine loading fails.
        if ((context == null)) return;

        // Config property
        if(configModule != null && configuration != configModule) {
        	configuration = configModule;
        }

        // App property
        this.context = context;

        // reload engines
        reloadEngines();
    }

    private void reloadEngines() {
        // The list is cleared at once on the caller's thread, but it is refilled later on the
        // loading thread.
        synchronized (engines) {
            engines.clear();
        }
        loadEngines();
    }

    private void loadEngines() {
        Runnable runnable = new Runnable() {
            public void run() {
                // AT
                if(configuration.shouldLoadEngine(PJSTEngineType.PJSTEngineATType)) {
                	PJSTEngineAT engine = new PJSTEngineAT();
                	engine.setSubSite(configuration.getATEngineSubSite());
                	String pdmPath = configuration.getPDMPathForEngine(PJSTEngineType.PJSTEngineATType);
                    // An engine is added only if its tag plan loads. A failed load leaves that
                    // engine out without any notice.
                    if (engine.loadPDM(context, pdmPath)) {
                        synchronized (engines) {
                            engines.add(engine);
                        }
                    }
                }
                // WSStat
                if(configuration.shouldLoadEngine(PJSTEngineType.PJSTEngineWSStatType)) {
                	PJSTEngineWSStat engine = new PJSTEngineWSStat();
                	String pdmPath = configuration.getPDMPathForEngine(PJSTEngineType.PJSTEngineWSStatType);
                    if (engine.loadPDM(context, pdmPath)) {
                        synchronized (engines) {
                            engines.add(engine);
                        }
                    }
                }
                // Launch thread if need
                if (engines.size() > 0 && consumerThread.isAlive() == false){
                    // If init is called a second time, the consumer that is already running is
                    // reused; isAlive stops a second start.
                    consumerThread.start();
                }
            }
        };
        Thread loadingThread = new Thread(runnable, logTag);
        loadingThread.start();
    }

	/**
	 * Return loaded engines
	 * @return ArrayList<PJSTEngine>
     */
	public ArrayList<PJSTEngine> getEngines() {
        // This returns the live list, not a copy.
        return engines;
    }

	// Thread TagQueue consumer
    class StatConsumer implements Runnable {
        private LinkedBlockingQueue<PJSTStat> queue;
        
        public StatConsumer(LinkedBlockingQueue<PJSTStat> queue) {
            this.queue = queue;
        }
        
        public void run() {
            try {
                // The loop blocks on take until a stat arrives, and it ends only when the thread
                // is interrupted.
                while (true) {
                    // Make sure it consumes the objects in the queue.
                    PJSTStat stat = queue.take();
                    ArrayList<PJSTEngine> currentEngines;
                    synchronized (engines) {
                        currentEngines = new ArrayList<PJSTEngine>(engines);
                    }
                    for(PJSTEngine engine : currentEngines) {
                        engine.sendStat(stat);
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
