package ad.config

import app.config3.GatesConfig
import com.google.gson.Gson

/**
 * Ad configuration manager.
 */
class AdStrategyManager(
    val adConfig: AdConfigResponse,
    gson: Gson
) {

    // Defensive copies of the config lists
    val positionConfigs = adConfig.adPositions?.let { ArrayList(it) } ?: emptyList()
    val strategies = adConfig.strategies?.let { ArrayList(it) } ?: emptyList()
    val providers = adConfig.adSources?.let { ArrayList(it) } ?: emptyList()

    // Strategy name -> name of the first position that uses it
    val strategyTypeByPosition = HashMap<String, String>()
    val positionMap = HashMap<String, AdPosition>()
    val strategyMap = HashMap<String, AdSlotConfig>()
    val sidMap = HashMap<String, PlacementSource>()
    val unfilledStrategyNames = mutableListOf<String>()
    val typedGroups: Map<String, SlotArray>

    private val logger by lazy { GatesConfig.instance.withScope("adc") }

    init {
        // Build position map
        for (pos in positionConfigs) {
            val posName = pos.name

            // Map position
            positionMap[posName] = pos

            // Split the strategy list when it was not parsed yet
            if (pos.extras.isEmpty()) {
                // Runs only while extras is empty, so a position is split once. An empty
                // strategies string still gives [""], so first() below has an element.
                val parts = pos.strategies.split(",")
                pos.extras = parts

                // With no explicit strategy, the first listed name becomes the default; "a,b"
                // gives strategy "a".
                if (pos.strategy.isEmpty()) {
                    // Use first in list
                    pos.strategy = pos.extras.first()
                }
            }

            val stg = pos.strategy
            // The first position seen wins; later positions with the same strategy keep the
            // earlier entry.
            if (!strategyTypeByPosition.containsKey(stg)) {
                strategyTypeByPosition[stg] = posName
            }
        }

        // Build strategy map
        for (stg in strategies) {
            // A null name is keyed as "". A later strategy with the same name replaces the earlier
            // one here.
            val stgName = stg.name ?: ""
            strategyMap[stgName] = stg

            // Parse extra field if present
            if (stg.subConfig == null && !stg.extra.isNullOrEmpty()) {
                // Parsed only when subConfig is unset. On failure subConfig stays null, so
                // getStrategyConfig returns null for this strategy.
                try {
                    stg.subConfig = gson.fromJson(stg.extra, StrategyConfig::class.java)
                } catch (e: Exception) {
                    logger.warn("extra", "error extra, stg: ${stg.name}")
                    logger.error("extra", stg.extra, e)
                }
            }
        }

        // Build provider SID map
        for (p in providers) {
            val pSlots = p.placements
            if (pSlots != null) {
                for (slot in pSlots) {
                    // A null sid is keyed as "". When a sid appears twice, the last provider wins.
                    val slotId = slot.sid ?: ""
                    sidMap[slotId] = PlacementSource(slot, p)
                }
            }
        }

        // Find strategies whose SIDs are all bidding (an empty list counts as well)
        for (stg in strategies) {
            val sids = stg.slotIds
            var allBid = false

            // A null list never qualifies. An empty list skips the loop and does qualify. A sid
            // missing from sidMap disqualifies the strategy.
            if (sids != null) {
                allBid = true
                for (sid in sids) {
                    val slot = findUnit(sid)
                    if (slot == null || !slot.isBidding) {
                        allBid = false
                        break
                    }
                }
            }

            if (allBid) {
                unfilledStrategyNames.add(stg.name ?: "")
            }
        }

        // Group strategies by normalized type
        val grouped = strategies.groupByTo(HashMap(), { stg ->
            val stgType = when (stg.type.orEmpty().lowercase()) {
                "plaque" -> "plaque"
                "splash" -> "splash"
                "msg" -> "msg"
                "video" -> "video"
                "plaquevideo" -> "plaque"  // Video plaques go to plaque group
                else -> "unknown"
            }
            // Same type mapping as getTypedGroupByStrategy and getStrategyType; all three must
            // stay in sync.
            stgType
        })

        // Build typed groups
        val tempGroups = HashMap<String, SlotArray>()
        for (entry in grouped) {
            val groupType = entry.key
            val sm = SlotArray(groupType)

            for (stg in entry.value) {
                val stgName = stg.name ?: ""

                // Slot 0: "user_p" strategies, slot 2: "_c" strategies or loop "0", slot 1: the rest
                when {
                    // The "user_p" check comes first, so such a name with loop "0" still goes to
                    // slot 0. When several strategies match one slot, the last one wins.
                    stgName.startsWith("user_p") -> {
                        sm.slots[0] = StrategyHolder(stg)
                    }
                    stgName.startsWith("_c") || stg.loop == "0" -> {
                        sm.slots[2] = StrategyHolder(stg)
                    }
                    else -> {
                        sm.slots[1] = StrategyHolder(stg)
                    }
                }
            }

            // Process each strategy in the group
            for (stnInfo in sm.slots) {
                if (stnInfo == null) continue

                val sids = stnInfo.strategy.slotIds
                if (sids != null && !sids.isEmpty()) {
                    // Find all slots for this strategy
                    val slots = sids.map { findUnit(it) }

                    val layers = stnInfo.layers

                    for (slot in slots) {
                        if (slot == null) continue

                        // Add to appropriate SID list
                        if (slot.isBidding) {
                            stnInfo.biddingSids.add(slot.sid ?: "")
                        } else {
                            stnInfo.normalSids.add(slot.sid ?: "")
                        }

                        // Bidding units share the -1024 layer
                        val ecpm = if (!slot.isBidding) slot.ecpm else -1024
                        var layer = layers.get(ecpm)
                        if (layer == null) {
                            layer = AdBucket(ecpm)
                            layers.put(ecpm, layer)
                        }
                        layer.items.add(slot)
                    }

                    // Layer keys from the last to the first
                    val order = IntArray(layers.size())
                    // Fills order from the last index down, so for m() == 3, order is [k(2), k(1),
                    // k(0)].
                    var idx = layers.size() - 1
                    var j = 0
                    while (idx > -1) {
                        order[j] = layers.keyAt(idx)
                        idx--
                        j++
                    }
                    stnInfo.layerOrder = order
                }
            }

            // Fill missing strategies with a shadow
            if (sm.slots[0] == null) {
                GatesConfig.instance.warn("adc", "wrong config for groups")

                // Find first non-null as shadow
                val shadow3 = sm.slots.first { it != null }

                if (shadow3 == null) {
                    GatesConfig.instance.warn("adc", "empty group [${sm.name}]")
                } else {
                    GatesConfig.instance.warn("adc", "fill config in compat mode")
                    for (j in 0 until sm.slots.size) {
                        if (sm.slots[j] == null) {
                            GatesConfig.instance.debug("adc", "mark stg[${j}] in group[${sm.name}] with shadow[${shadow3.strategyName}]")
                            sm.slots[j] = shadow3
                        }
                    }
                }
            } else {
                // Use first as shadow
                val first = sm.first
                // The same holder instance then sits in several slots, so its sid lists and layers
                // are shared.
                for (j in 1 until sm.slots.size) {
                    if (sm.slots[j] == null) {
                        GatesConfig.instance.debug("adc", "mark stg[${j}] in group[${sm.name}] with shadow[${first.strategyName}]")
                        sm.slots[j] = first
                    }
                }
            }

            tempGroups[groupType] = sm
        }

        // Holds only the types that had at least one strategy; getTypedGroupByType returns null
        // for the rest.
        typedGroups = tempGroups
    }

    /**
     * Find unit by SID
     */
    fun findUnit(sid: String): AdUnit? {
        val placementSource = sidMap[sid]
        return placementSource?.placement
    }

    /**
     * Get strategy by position name
     */
    fun getStrategyByPosition(position: String): AdSlotConfig? {
        val pos = positionMap[position]
        val stgName = pos?.strategy

        // An unknown position or an empty strategy name returns null without a lookup.
        if (stgName.isNullOrEmpty()) {
            return null
        }

        return getStrategy(stgName)
    }

    /**
     * Get strategy configuration
     */
    // Strategy configs are parsed with the config, so making sure of one is looking it up.
    fun ensureStrategyConfig(strategy: String) = getStrategyConfig(strategy)

    fun getStrategyConfig(strategy: String): StrategyConfig? {
        return getStrategy(strategy)?.subConfig
    }

    /**
     * Get grouped strategies by the type of the named strategy
     */
    fun getTypedGroupByStrategy(strategy: String): SlotArray? {
        val stn = getStrategy(strategy) ?: return null

        val stgType = when (stn.type.orEmpty().lowercase()) {
            "plaque" -> "plaque"
            "splash" -> "splash"
            "msg" -> "msg"
            "video" -> "video"
            "plaquevideo" -> "plaque"  // Video plaques go to plaque group
            else -> "unknown"
        }

        return getTypedGroupByType(stgType)
    }

    /**
     * Get strategy type
     */
    fun getStrategyType(strategy: String): String {
        val stn = getStrategy(strategy)

        // A missing strategy or a null type gives "unknown".
        return when (stn?.type.orEmpty().lowercase()) {
            "plaque" -> "plaque"
            "splash" -> "splash"
            "msg" -> "msg"
            "video" -> "video"
            "plaquevideo" -> "plaque"  // Video plaques go to plaque group
            else -> "unknown"
        }
    }

    /**
     * Get unique strategies for position
     */
    fun getStrategiesForPosition(position: String): List<AdSlotConfig>? {
        val pos = positionMap[position]
        val extras = pos?.extras

        if (extras.isNullOrEmpty()) {
            return null
        }

        // Map strategy names to configs
        val stgs = extras.mapNotNull { strategyMap[it] }

        // If only one or zero strategies, return as is
        if (stgs.size <= 1) {
            return stgs
        }

        // Keep only the first strategy of each type
        val seenTypes = mutableSetOf<String>()
        val filtered = mutableListOf<AdSlotConfig>()

        for (stg in stgs) {
            // Dedupes on the raw type, so "plaque" and "plaqueVideo" are both kept; a null type
            // counts as "".
            val stType = stg.type.orEmpty()

            val seen = seenTypes.contains(stType)
            if (!seen) {
                seenTypes.add(stType)
            }

            if (!seen) {
                filtered.add(stg)
            }
        }

        return filtered
    }

    /**
     * Get strategy by name
     */
    fun getStrategy(strategy: String): AdSlotConfig? {
        return strategyMap[strategy]
    }

    /**
     * Get grouped strategies by type
     */
    fun getTypedGroupByType(stype: String): SlotArray? {
        return typedGroups[stype]
    }

    companion object {

        /**
         * Default strategy configurations per ad type
         */
        val defaultStrategyConfigs = mapOf(
            "msg" to StrategyConfig(1000, 10, 2000),
            "plaque" to StrategyConfig(3500, 10, 5000),
            "splash" to StrategyConfig(6000, 10, 2000),
            "video" to StrategyConfig(4000, 10, 10000)
        )
    }
}
