package evromex.fr.stats.enums;

/**
 * Enum that describes available engines
 */
public enum PJSTEngineType {
	/**
	 * ATinternet Engine
	 */
	PJSTEngineATType,

	/**
	 * PDM <-> WsStats Engine
	 */
	PJSTEngineWSStatType;
}
