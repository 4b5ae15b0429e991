package com.priletro.stat;

public final class R {
	private R() {}

	public static final class raw {
		public static int at=0x7f130000;
		public static int cs_tags=0x7f130003;
		private raw() {}
	}

	public static final class string {
		public static int at_site=0x7f140116;
		public static int fork_tracking=0x7f140226;
		private string() {}
	}

}
