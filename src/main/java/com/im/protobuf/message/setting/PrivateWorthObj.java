package com.im.protobuf.message.setting;

public final class PrivateWorthObj {
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	private static com.google.protobuf.Descriptors.Descriptor internal_static_PrivateWorth_descriptor;

	static {
		String[] descriptorDatas = { "\n\025WorthObjMessage.proto\"Ù\u0006\n\fPrivateWorth\u0012\r\n\005level\u0018"
				+ "\u0001 \u0001(\u0005\u0012\031\n\021relationshipValue\u0018\u0002 \u0001(\u0005\u0012"
				+ "\023\n\013creditValue\u0018\u0003 \u0001(\u0005\u0012\022\n\ntotalValue\u0018\u0004 \001"
				+ "(\005\u0012\022\n\nthirdValue\u0018\005 \u0001(\005\u0012\f\n\004bLv0\u0018\006 \u0001(\005\u0012"
				+ "\f\n\004bLv1\u0018\007 \u0001(\005\u0012\f\n\004bLv2\u0018\b \u0001(\005\u0012\f\n\004bLv"
				+ "3\u0018\t \u0001(\005\u0012\f\n\004mLv0\u0018\n \u0001(\005\u0012\f\n\004mLv1\u0018\013"
				+ " \u0001(\005\u0012\f\n\004mLv2\u0018\f \u0001(\005\u0012\f\n\004mLv3\u0018\r \u0001(\005\u0012"
				+ "\024\n\fvRLV1Percent\u0018\016 \u0001(\005\u0012\024\n\fvRLV2Percent\u0018\u000f"
				+ " \u0001(\005\u0012\024\n\fvRLV3Percent\u0018\020 \u0001(\005\u0012\024\n\fvRLV4P"
				+ "ercent\u0018\021 \001(\005\u0012\024\n\fvRLV5Percent\u0018\022 \u0001(\005\u0012\024\n\fv"
				+ "CLV1Percent\u0018\023 \u0001(\005\u0012\024\n\fvCLV2Percent\u0018\024"
				+ " \u0001(\005\u0012\024\n\fvCLV3Percent\u0018\025 \u0001(\005\u0012\024\n\fvCLV4Percent"
				+ "\u0018\026 \u0001(\005\u0012\024\n\fvCLV5Percent\u0018\027 \u0001(\005\u0012\025\n\rstart"
				+ "RLLowest\u0018\030 \u0001(\005\u0012\023\n\u000bendRLLowest\u0018\031 \u0001(\005\u0012"
				+ "\022\n\nstartRLLow\u0018\032 \u0001(\005\u0012\020\n\bendRLLow\u0018\033 \001(\005\u0012\026\n\016s"
				+ "tartRLGeneral\u0018\034 \u0001(\005\u0012\024\n\fendRLGeneral\u0018\035"
				+ " \u0001(\005\u0012\023\n\u000bstartRLGood\u0018\036 \u0001(\005\u0012\021\n\tendRLGood\u0018\037"
				+ " \u0001(\005\u0012\023\n\u000bstartRLBest\u0018  \u0001(\005\u0012\025\n\rstartCLLowe"
				+ "st\u0018! \u0001(\005\u0012\023\n\u000bendCLLowest\u0018\" \u0001(\005\u0012\022\n\nstartCLLo"
				+ "w\u0018# \u0001(\005\u0012\020\n\bendCLLow\u0018$ \u0001(\005\u0012\026\n\u000estartCLGener"
				+ "al\u0018% \u0001(\005\u0012\024\n\fendCLGeneral\u0018& \u0001(\005\u0012\023\n\u000bstar"
				+ "tCLGood\u0018' \u0001(\005\u0012\021\n\tendCLGood\u0018( \u0001(\005\u0012\023\n\u000bstartCL"
				+ "Best\u0018) \u0001(\005\u0012\034\n\u0014occupancyUserPercent\u0018* \u0001(\005B2\n\u001fcom.im.protobu"
				+ "f.message.settingB\u000fPrivateWorthObj" };
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			@Override
			public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_PrivateWorth_descriptor = getDescriptor().getMessageTypes().get(0);
				internal_static_PrivateWorth_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_PrivateWorth_descriptor, new String[] { "Level", "RelationshipValue", "CreditValue", "TotalValue", "ThirdValue", "BLv0", "BLv1", "BLv2", "BLv3", "MLv0", "MLv1",
								"MLv2", "MLv3", "VRLV1Percent", "VRLV2Percent", "VRLV3Percent", "VRLV4Percent", "VRLV5Percent", "VCLV1Percent", "VCLV2Percent", "VCLV3Percent", "VCLV4Percent",
								"VCLV5Percent", "StartRLLowest", "EndRLLowest", "StartRLLow", "EndRLLow", "StartRLGeneral", "EndRLGeneral", "StartRLGood", "EndRLGood", "StartRLBest", "StartCLLowest",
								"EndCLLowest", "StartCLLow", "EndCLLow", "StartCLGeneral", "EndCLGeneral", "StartCLGood", "EndCLGood", "StartCLBest", "OccupancyUserPercent" });
				return null;
			}
		};
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorDatas, new com.google.protobuf.Descriptors.FileDescriptor[] {}, internalDescriptorAssigner);
	}

	private PrivateWorthObj() {
	}

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
	}

	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_PrivateWorth_fieldAccessorTable;

	public static final class PrivateWorth extends com.google.protobuf.GeneratedMessage implements PrivateWorthOrBuilder {
		private static final long serialVersionUID = 0L;

		private PrivateWorth(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private PrivateWorth(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		private static final PrivateWorth defaultInstance;

		public static PrivateWorth getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public PrivateWorth getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final com.google.protobuf.UnknownFieldSet unknownFields;

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private PrivateWorth(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)

		throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						this.bitField0_ |= 0x00000001;
						this.level_ = input.readInt32();
						break;
					}
					case 16: {
						this.bitField0_ |= 0x00000002;
						this.relationshipValue_ = input.readInt32();
						break;
					}
					case 24: {
						this.bitField0_ |= 0x00000004;
						this.creditValue_ = input.readInt32();
						break;
					}
					case 32: {
						this.bitField0_ |= 0x00000008;
						this.totalValue_ = input.readInt32();
						break;
					}
					case 40: {
						this.bitField0_ |= 0x00000010;
						this.thirdValue_ = input.readInt32();
						break;
					}
					case 48: {
						this.bitField0_ |= 0x00000020;
						this.bLv0_ = input.readInt32();
						break;
					}
					case 56: {
						this.bitField0_ |= 0x00000040;
						this.bLv1_ = input.readInt32();
						break;
					}
					case 64: {
						this.bitField0_ |= 0x00000080;
						this.bLv2_ = input.readInt32();
						break;
					}
					case 72: {
						this.bitField0_ |= 0x00000100;
						this.bLv3_ = input.readInt32();
						break;
					}
					case 80: {
						this.bitField0_ |= 0x00000200;
						this.mLv0_ = input.readInt32();
						break;
					}
					case 88: {
						this.bitField0_ |= 0x00000400;
						this.mLv1_ = input.readInt32();
						break;
					}
					case 96: {
						this.bitField0_ |= 0x00000800;
						this.mLv2_ = input.readInt32();
						break;
					}
					case 104: {
						this.bitField0_ |= 0x00001000;
						this.mLv3_ = input.readInt32();
						break;
					}
					case 112: {
						this.bitField0_ |= 0x00002000;
						this.vRLV1Percent_ = input.readInt32();
						break;
					}
					case 120: {
						this.bitField0_ |= 0x00004000;
						this.vRLV2Percent_ = input.readInt32();
						break;
					}
					case 128: {
						this.bitField0_ |= 0x00008000;
						this.vRLV3Percent_ = input.readInt32();
						break;
					}
					case 136: {
						this.bitField0_ |= 0x00010000;
						this.vRLV4Percent_ = input.readInt32();
						break;
					}
					case 144: {
						this.bitField0_ |= 0x00020000;
						this.vRLV5Percent_ = input.readInt32();
						break;
					}
					case 152: {
						this.bitField0_ |= 0x00040000;
						this.vCLV1Percent_ = input.readInt32();
						break;
					}
					case 160: {
						this.bitField0_ |= 0x00080000;
						this.vCLV2Percent_ = input.readInt32();
						break;
					}
					case 168: {
						this.bitField0_ |= 0x00100000;
						this.vCLV3Percent_ = input.readInt32();
						break;
					}
					case 176: {
						this.bitField0_ |= 0x00200000;
						this.vCLV4Percent_ = input.readInt32();
						break;
					}
					case 184: {
						this.bitField0_ |= 0x00400000;
						this.vCLV5Percent_ = input.readInt32();
						break;
					}
					case 192: {
						this.bitField0_ |= 0x00800000;
						this.startRLLowest_ = input.readInt32();
						break;
					}
					case 200: {
						this.bitField0_ |= 0x01000000;
						this.endRLLowest_ = input.readInt32();
						break;
					}
					case 208: {
						this.bitField0_ |= 0x02000000;
						this.startRLLow_ = input.readInt32();
						break;
					}
					case 216: {
						this.bitField0_ |= 0x04000000;
						this.endRLLow_ = input.readInt32();
						break;
					}
					case 224: {
						this.bitField0_ |= 0x08000000;
						this.startRLGeneral_ = input.readInt32();
						break;
					}
					case 232: {
						this.bitField0_ |= 0x10000000;
						this.endRLGeneral_ = input.readInt32();
						break;
					}
					case 240: {
						this.bitField0_ |= 0x20000000;
						this.startRLGood_ = input.readInt32();
						break;
					}
					case 248: {
						this.bitField0_ |= 0x40000000;
						this.endRLGood_ = input.readInt32();
						break;
					}
					case 256: {
						this.bitField0_ |= 0x80000000;
						this.startRLBest_ = input.readInt32();
						break;
					}
					case 264: {
						this.bitField1_ |= 0x00000001;
						this.startCLLowest_ = input.readInt32();
						break;
					}
					case 272: {
						this.bitField1_ |= 0x00000002;
						this.endCLLowest_ = input.readInt32();
						break;
					}
					case 280: {
						this.bitField1_ |= 0x00000004;
						this.startCLLow_ = input.readInt32();
						break;
					}
					case 288: {
						this.bitField1_ |= 0x00000008;
						this.endCLLow_ = input.readInt32();
						break;
					}
					case 296: {
						this.bitField1_ |= 0x00000010;
						this.startCLGeneral_ = input.readInt32();
						break;
					}
					case 304: {
						this.bitField1_ |= 0x00000020;
						this.endCLGeneral_ = input.readInt32();
						break;
					}
					case 312: {
						this.bitField1_ |= 0x00000040;
						this.startCLGood_ = input.readInt32();
						break;
					}
					case 320: {
						this.bitField1_ |= 0x00000080;
						this.endCLGood_ = input.readInt32();
						break;
					}
					case 328: {
						this.bitField1_ |= 0x00000100;
						this.startCLBest_ = input.readInt32();
						break;
					}
					case 336: {
						this.bitField1_ |= 0x00000200;
						this.occupancyUserPercent_ = input.readInt32();
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return PrivateWorthObj.internal_static_PrivateWorth_descriptor;
		}

		@Override
		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return PrivateWorthObj.internal_static_PrivateWorth_fieldAccessorTable
					.ensureFieldAccessorsInitialized(PrivateWorth.class, Builder.class);
		}

		public static com.google.protobuf.Parser<PrivateWorth> PARSER = new com.google.protobuf.AbstractParser<PrivateWorth>() {
			@Override
			public PrivateWorth parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new PrivateWorth(input, extensionRegistry);
			}
		};

		@Override
		public com.google.protobuf.Parser<PrivateWorth> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		private int bitField1_;
		public static final int LEVEL_FIELD_NUMBER = 1;
		private int level_;

		@Override
		public boolean hasLevel() {
			return ((this.bitField0_ & 0x00000001) == 0x00000001);
		}

		@Override
		public int getLevel() {
			return this.level_;
		}

		public static final int RELATIONSHIPVALUE_FIELD_NUMBER = 2;
		private int relationshipValue_;

		@Override
		public boolean hasRelationshipValue() {
			return ((this.bitField0_ & 0x00000002) == 0x00000002);
		}

		@Override
		public int getRelationshipValue() {
			return this.relationshipValue_;
		}

		public static final int CREDITVALUE_FIELD_NUMBER = 3;
		private int creditValue_;

		@Override
		public boolean hasCreditValue() {
			return ((this.bitField0_ & 0x00000004) == 0x00000004);
		}

		@Override
		public int getCreditValue() {
			return this.creditValue_;
		}

		public static final int TOTALVALUE_FIELD_NUMBER = 4;
		private int totalValue_;

		@Override
		public boolean hasTotalValue() {
			return ((this.bitField0_ & 0x00000008) == 0x00000008);
		}

		@Override
		public int getTotalValue() {
			return this.totalValue_;
		}

		public static final int THIRDVALUE_FIELD_NUMBER = 5;
		private int thirdValue_;

		@Override
		public boolean hasThirdValue() {
			return ((this.bitField0_ & 0x00000010) == 0x00000010);
		}

		@Override
		public int getThirdValue() {
			return this.thirdValue_;
		}

		public static final int BLV0_FIELD_NUMBER = 6;
		private int bLv0_;

		@Override
		public boolean hasBLv0() {
			return ((this.bitField0_ & 0x00000020) == 0x00000020);
		}

		@Override
		public int getBLv0() {
			return this.bLv0_;
		}

		public static final int BLV1_FIELD_NUMBER = 7;
		private int bLv1_;

		@Override
		public boolean hasBLv1() {
			return ((this.bitField0_ & 0x00000040) == 0x00000040);
		}

		@Override
		public int getBLv1() {
			return this.bLv1_;
		}

		public static final int BLV2_FIELD_NUMBER = 8;
		private int bLv2_;

		@Override
		public boolean hasBLv2() {
			return ((this.bitField0_ & 0x00000080) == 0x00000080);
		}

		@Override
		public int getBLv2() {
			return this.bLv2_;
		}

		public static final int BLV3_FIELD_NUMBER = 9;
		private int bLv3_;

		@Override
		public boolean hasBLv3() {
			return ((this.bitField0_ & 0x00000100) == 0x00000100);
		}

		@Override
		public int getBLv3() {
			return this.bLv3_;
		}

		public static final int MLV0_FIELD_NUMBER = 10;
		private int mLv0_;

		@Override
		public boolean hasMLv0() {
			return ((this.bitField0_ & 0x00000200) == 0x00000200);
		}

		@Override
		public int getMLv0() {
			return this.mLv0_;
		}

		public static final int MLV1_FIELD_NUMBER = 11;
		private int mLv1_;

		@Override
		public boolean hasMLv1() {
			return ((this.bitField0_ & 0x00000400) == 0x00000400);
		}

		@Override
		public int getMLv1() {
			return this.mLv1_;
		}

		public static final int MLV2_FIELD_NUMBER = 12;
		private int mLv2_;

		@Override
		public boolean hasMLv2() {
			return ((this.bitField0_ & 0x00000800) == 0x00000800);
		}

		@Override
		public int getMLv2() {
			return this.mLv2_;
		}

		public static final int MLV3_FIELD_NUMBER = 13;
		private int mLv3_;

		@Override
		public boolean hasMLv3() {
			return ((this.bitField0_ & 0x00001000) == 0x00001000);
		}

		@Override
		public int getMLv3() {
			return this.mLv3_;
		}

		public static final int VRLV1PERCENT_FIELD_NUMBER = 14;
		private int vRLV1Percent_;

		@Override
		public boolean hasVRLV1Percent() {
			return ((this.bitField0_ & 0x00002000) == 0x00002000);
		}

		@Override
		public int getVRLV1Percent() {
			return this.vRLV1Percent_;
		}

		public static final int VRLV2PERCENT_FIELD_NUMBER = 15;
		private int vRLV2Percent_;

		@Override
		public boolean hasVRLV2Percent() {
			return ((this.bitField0_ & 0x00004000) == 0x00004000);
		}

		@Override
		public int getVRLV2Percent() {
			return this.vRLV2Percent_;
		}

		public static final int VRLV3PERCENT_FIELD_NUMBER = 16;
		private int vRLV3Percent_;

		@Override
		public boolean hasVRLV3Percent() {
			return ((this.bitField0_ & 0x00008000) == 0x00008000);
		}

		@Override
		public int getVRLV3Percent() {
			return this.vRLV3Percent_;
		}

		public static final int VRLV4PERCENT_FIELD_NUMBER = 17;
		private int vRLV4Percent_;

		@Override
		public boolean hasVRLV4Percent() {
			return ((this.bitField0_ & 0x00010000) == 0x00010000);
		}

		@Override
		public int getVRLV4Percent() {
			return this.vRLV4Percent_;
		}

		public static final int VRLV5PERCENT_FIELD_NUMBER = 18;
		private int vRLV5Percent_;

		@Override
		public boolean hasVRLV5Percent() {
			return ((this.bitField0_ & 0x00020000) == 0x00020000);
		}

		@Override
		public int getVRLV5Percent() {
			return this.vRLV5Percent_;
		}

		public static final int VCLV1PERCENT_FIELD_NUMBER = 19;
		private int vCLV1Percent_;

		@Override
		public boolean hasVCLV1Percent() {
			return ((this.bitField0_ & 0x00040000) == 0x00040000);
		}

		@Override
		public int getVCLV1Percent() {
			return this.vCLV1Percent_;
		}

		public static final int VCLV2PERCENT_FIELD_NUMBER = 20;
		private int vCLV2Percent_;

		@Override
		public boolean hasVCLV2Percent() {
			return ((this.bitField0_ & 0x00080000) == 0x00080000);
		}

		@Override
		public int getVCLV2Percent() {
			return this.vCLV2Percent_;
		}

		public static final int VCLV3PERCENT_FIELD_NUMBER = 21;
		private int vCLV3Percent_;

		@Override
		public boolean hasVCLV3Percent() {
			return ((this.bitField0_ & 0x00100000) == 0x00100000);
		}

		@Override
		public int getVCLV3Percent() {
			return this.vCLV3Percent_;
		}

		public static final int VCLV4PERCENT_FIELD_NUMBER = 22;
		private int vCLV4Percent_;

		@Override
		public boolean hasVCLV4Percent() {
			return ((this.bitField0_ & 0x00200000) == 0x00200000);
		}

		@Override
		public int getVCLV4Percent() {
			return this.vCLV4Percent_;
		}

		public static final int VCLV5PERCENT_FIELD_NUMBER = 23;
		private int vCLV5Percent_;

		@Override
		public boolean hasVCLV5Percent() {
			return ((this.bitField0_ & 0x00400000) == 0x00400000);
		}

		@Override
		public int getVCLV5Percent() {
			return this.vCLV5Percent_;
		}

		public static final int STARTRLLOWEST_FIELD_NUMBER = 24;
		private int startRLLowest_;

		@Override
		public boolean hasStartRLLowest() {
			return ((this.bitField0_ & 0x00800000) == 0x00800000);
		}

		@Override
		public int getStartRLLowest() {
			return this.startRLLowest_;
		}

		public static final int ENDRLLOWEST_FIELD_NUMBER = 25;
		private int endRLLowest_;

		@Override
		public boolean hasEndRLLowest() {
			return ((this.bitField0_ & 0x01000000) == 0x01000000);
		}

		@Override
		public int getEndRLLowest() {
			return this.endRLLowest_;
		}

		public static final int STARTRLLOW_FIELD_NUMBER = 26;
		private int startRLLow_;

		@Override
		public boolean hasStartRLLow() {
			return ((this.bitField0_ & 0x02000000) == 0x02000000);
		}

		@Override
		public int getStartRLLow() {
			return this.startRLLow_;
		}

		public static final int ENDRLLOW_FIELD_NUMBER = 27;
		private int endRLLow_;

		@Override
		public boolean hasEndRLLow() {
			return ((this.bitField0_ & 0x04000000) == 0x04000000);
		}

		@Override
		public int getEndRLLow() {
			return this.endRLLow_;
		}

		public static final int STARTRLGENERAL_FIELD_NUMBER = 28;
		private int startRLGeneral_;

		@Override
		public boolean hasStartRLGeneral() {
			return ((this.bitField0_ & 0x08000000) == 0x08000000);
		}

		@Override
		public int getStartRLGeneral() {
			return this.startRLGeneral_;
		}

		public static final int ENDRLGENERAL_FIELD_NUMBER = 29;
		private int endRLGeneral_;

		@Override
		public boolean hasEndRLGeneral() {
			return ((this.bitField0_ & 0x10000000) == 0x10000000);
		}

		@Override
		public int getEndRLGeneral() {
			return this.endRLGeneral_;
		}

		public static final int STARTRLGOOD_FIELD_NUMBER = 30;
		private int startRLGood_;

		@Override
		public boolean hasStartRLGood() {
			return ((this.bitField0_ & 0x20000000) == 0x20000000);
		}

		@Override
		public int getStartRLGood() {
			return this.startRLGood_;
		}

		public static final int ENDRLGOOD_FIELD_NUMBER = 31;
		private int endRLGood_;

		@Override
		public boolean hasEndRLGood() {
			return ((this.bitField0_ & 0x40000000) == 0x40000000);
		}

		@Override
		public int getEndRLGood() {
			return this.endRLGood_;
		}

		public static final int STARTRLBEST_FIELD_NUMBER = 32;
		private int startRLBest_;

		@Override
		public boolean hasStartRLBest() {
			return ((this.bitField0_ & 0x80000000) == 0x80000000);
		}

		@Override
		public int getStartRLBest() {
			return this.startRLBest_;
		}

		public static final int STARTCLLOWEST_FIELD_NUMBER = 33;
		private int startCLLowest_;

		@Override
		public boolean hasStartCLLowest() {
			return ((this.bitField1_ & 0x00000001) == 0x00000001);
		}

		@Override
		public int getStartCLLowest() {
			return this.startCLLowest_;
		}

		public static final int ENDCLLOWEST_FIELD_NUMBER = 34;
		private int endCLLowest_;

		@Override
		public boolean hasEndCLLowest() {
			return ((this.bitField1_ & 0x00000002) == 0x00000002);
		}

		@Override
		public int getEndCLLowest() {
			return this.endCLLowest_;
		}

		public static final int STARTCLLOW_FIELD_NUMBER = 35;
		private int startCLLow_;

		@Override
		public boolean hasStartCLLow() {
			return ((this.bitField1_ & 0x00000004) == 0x00000004);
		}

		@Override
		public int getStartCLLow() {
			return this.startCLLow_;
		}

		public static final int ENDCLLOW_FIELD_NUMBER = 36;
		private int endCLLow_;

		@Override
		public boolean hasEndCLLow() {
			return ((this.bitField1_ & 0x00000008) == 0x00000008);
		}

		@Override
		public int getEndCLLow() {
			return this.endCLLow_;
		}

		public static final int STARTCLGENERAL_FIELD_NUMBER = 37;
		private int startCLGeneral_;

		@Override
		public boolean hasStartCLGeneral() {
			return ((this.bitField1_ & 0x00000010) == 0x00000010);
		}

		@Override
		public int getStartCLGeneral() {
			return this.startCLGeneral_;
		}

		public static final int ENDCLGENERAL_FIELD_NUMBER = 38;
		private int endCLGeneral_;

		@Override
		public boolean hasEndCLGeneral() {
			return ((this.bitField1_ & 0x00000020) == 0x00000020);
		}

		@Override
		public int getEndCLGeneral() {
			return this.endCLGeneral_;
		}

		public static final int STARTCLGOOD_FIELD_NUMBER = 39;
		private int startCLGood_;

		@Override
		public boolean hasStartCLGood() {
			return ((this.bitField1_ & 0x00000040) == 0x00000040);
		}

		@Override
		public int getStartCLGood() {
			return this.startCLGood_;
		}

		public static final int ENDCLGOOD_FIELD_NUMBER = 40;
		private int endCLGood_;

		@Override
		public boolean hasEndCLGood() {
			return ((this.bitField1_ & 0x00000080) == 0x00000080);
		}

		@Override
		public int getEndCLGood() {
			return this.endCLGood_;
		}

		public static final int STARTCLBEST_FIELD_NUMBER = 41;
		private int startCLBest_;

		@Override
		public boolean hasStartCLBest() {
			return ((this.bitField1_ & 0x00000100) == 0x00000100);
		}

		@Override
		public int getStartCLBest() {
			return this.startCLBest_;
		}

		public static final int OCCUPANCYUSERPERCENT_FIELD_NUMBER = 42;
		private int occupancyUserPercent_;

		@Override
		public boolean hasOccupancyUserPercent() {
			return ((this.bitField1_ & 0x00000200) == 0x00000200);
		}

		@Override
		public int getOccupancyUserPercent() {
			return this.occupancyUserPercent_;
		}

		private void initFields() {
			this.level_ = 0;
			this.relationshipValue_ = 0;
			this.creditValue_ = 0;
			this.totalValue_ = 0;
			this.thirdValue_ = 0;
			this.bLv0_ = 0;
			this.bLv1_ = 0;
			this.bLv2_ = 0;
			this.bLv3_ = 0;
			this.mLv0_ = 0;
			this.mLv1_ = 0;
			this.mLv2_ = 0;
			this.mLv3_ = 0;
			this.vRLV1Percent_ = 0;
			this.vRLV2Percent_ = 0;
			this.vRLV3Percent_ = 0;
			this.vRLV4Percent_ = 0;
			this.vRLV5Percent_ = 0;
			this.vCLV1Percent_ = 0;
			this.vCLV2Percent_ = 0;
			this.vCLV3Percent_ = 0;
			this.vCLV4Percent_ = 0;
			this.vCLV5Percent_ = 0;
			this.startRLLowest_ = 0;
			this.endRLLowest_ = 0;
			this.startRLLow_ = 0;
			this.endRLLow_ = 0;
			this.startRLGeneral_ = 0;
			this.endRLGeneral_ = 0;
			this.startRLGood_ = 0;
			this.endRLGood_ = 0;
			this.startRLBest_ = 0;
			this.startCLLowest_ = 0;
			this.endCLLowest_ = 0;
			this.startCLLow_ = 0;
			this.endCLLow_ = 0;
			this.startCLGeneral_ = 0;
			this.endCLGeneral_ = 0;
			this.startCLGood_ = 0;
			this.endCLGood_ = 0;
			this.startCLBest_ = 0;
			this.occupancyUserPercent_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				output.writeInt32(1, this.level_);
			}
			if ((this.bitField0_ & 0x00000002) == 0x00000002) {
				output.writeInt32(2, this.relationshipValue_);
			}
			if ((this.bitField0_ & 0x00000004) == 0x00000004) {
				output.writeInt32(3, this.creditValue_);
			}
			if ((this.bitField0_ & 0x00000008) == 0x00000008) {
				output.writeInt32(4, this.totalValue_);
			}
			if ((this.bitField0_ & 0x00000010) == 0x00000010) {
				output.writeInt32(5, this.thirdValue_);
			}
			if ((this.bitField0_ & 0x00000020) == 0x00000020) {
				output.writeInt32(6, this.bLv0_);
			}
			if ((this.bitField0_ & 0x00000040) == 0x00000040) {
				output.writeInt32(7, this.bLv1_);
			}
			if ((this.bitField0_ & 0x00000080) == 0x00000080) {
				output.writeInt32(8, this.bLv2_);
			}
			if ((this.bitField0_ & 0x00000100) == 0x00000100) {
				output.writeInt32(9, this.bLv3_);
			}
			if ((this.bitField0_ & 0x00000200) == 0x00000200) {
				output.writeInt32(10, this.mLv0_);
			}
			if ((this.bitField0_ & 0x00000400) == 0x00000400) {
				output.writeInt32(11, this.mLv1_);
			}
			if ((this.bitField0_ & 0x00000800) == 0x00000800) {
				output.writeInt32(12, this.mLv2_);
			}
			if ((this.bitField0_ & 0x00001000) == 0x00001000) {
				output.writeInt32(13, this.mLv3_);
			}
			if ((this.bitField0_ & 0x00002000) == 0x00002000) {
				output.writeInt32(14, this.vRLV1Percent_);
			}
			if ((this.bitField0_ & 0x00004000) == 0x00004000) {
				output.writeInt32(15, this.vRLV2Percent_);
			}
			if ((this.bitField0_ & 0x00008000) == 0x00008000) {
				output.writeInt32(16, this.vRLV3Percent_);
			}
			if ((this.bitField0_ & 0x00010000) == 0x00010000) {
				output.writeInt32(17, this.vRLV4Percent_);
			}
			if ((this.bitField0_ & 0x00020000) == 0x00020000) {
				output.writeInt32(18, this.vRLV5Percent_);
			}
			if ((this.bitField0_ & 0x00040000) == 0x00040000) {
				output.writeInt32(19, this.vCLV1Percent_);
			}
			if ((this.bitField0_ & 0x00080000) == 0x00080000) {
				output.writeInt32(20, this.vCLV2Percent_);
			}
			if ((this.bitField0_ & 0x00100000) == 0x00100000) {
				output.writeInt32(21, this.vCLV3Percent_);
			}
			if ((this.bitField0_ & 0x00200000) == 0x00200000) {
				output.writeInt32(22, this.vCLV4Percent_);
			}
			if ((this.bitField0_ & 0x00400000) == 0x00400000) {
				output.writeInt32(23, this.vCLV5Percent_);
			}
			if ((this.bitField0_ & 0x00800000) == 0x00800000) {
				output.writeInt32(24, this.startRLLowest_);
			}
			if ((this.bitField0_ & 0x01000000) == 0x01000000) {
				output.writeInt32(25, this.endRLLowest_);
			}
			if ((this.bitField0_ & 0x02000000) == 0x02000000) {
				output.writeInt32(26, this.startRLLow_);
			}
			if ((this.bitField0_ & 0x04000000) == 0x04000000) {
				output.writeInt32(27, this.endRLLow_);
			}
			if ((this.bitField0_ & 0x08000000) == 0x08000000) {
				output.writeInt32(28, this.startRLGeneral_);
			}
			if ((this.bitField0_ & 0x10000000) == 0x10000000) {
				output.writeInt32(29, this.endRLGeneral_);
			}
			if ((this.bitField0_ & 0x20000000) == 0x20000000) {
				output.writeInt32(30, this.startRLGood_);
			}
			if ((this.bitField0_ & 0x40000000) == 0x40000000) {
				output.writeInt32(31, this.endRLGood_);
			}
			if ((this.bitField0_ & 0x80000000) == 0x80000000) {
				output.writeInt32(32, this.startRLBest_);
			}
			if ((this.bitField1_ & 0x00000001) == 0x00000001) {
				output.writeInt32(33, this.startCLLowest_);
			}
			if ((this.bitField1_ & 0x00000002) == 0x00000002) {
				output.writeInt32(34, this.endCLLowest_);
			}
			if ((this.bitField1_ & 0x00000004) == 0x00000004) {
				output.writeInt32(35, this.startCLLow_);
			}
			if ((this.bitField1_ & 0x00000008) == 0x00000008) {
				output.writeInt32(36, this.endCLLow_);
			}
			if ((this.bitField1_ & 0x00000010) == 0x00000010) {
				output.writeInt32(37, this.startCLGeneral_);
			}
			if ((this.bitField1_ & 0x00000020) == 0x00000020) {
				output.writeInt32(38, this.endCLGeneral_);
			}
			if ((this.bitField1_ & 0x00000040) == 0x00000040) {
				output.writeInt32(39, this.startCLGood_);
			}
			if ((this.bitField1_ & 0x00000080) == 0x00000080) {
				output.writeInt32(40, this.endCLGood_);
			}
			if ((this.bitField1_ & 0x00000100) == 0x00000100) {
				output.writeInt32(41, this.startCLBest_);
			}
			if ((this.bitField1_ & 0x00000200) == 0x00000200) {
				output.writeInt32(42, this.occupancyUserPercent_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int size2 = 0;
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.level_);
			}
			if ((this.bitField0_ & 0x00000002) == 0x00000002) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.relationshipValue_);
			}
			if ((this.bitField0_ & 0x00000004) == 0x00000004) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.creditValue_);
			}
			if ((this.bitField0_ & 0x00000008) == 0x00000008) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(4, this.totalValue_);
			}
			if ((this.bitField0_ & 0x00000010) == 0x00000010) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(5, this.thirdValue_);
			}
			if ((this.bitField0_ & 0x00000020) == 0x00000020) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(6, this.bLv0_);
			}
			if ((this.bitField0_ & 0x00000040) == 0x00000040) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(7, this.bLv1_);
			}
			if ((this.bitField0_ & 0x00000080) == 0x00000080) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(8, this.bLv2_);
			}
			if ((this.bitField0_ & 0x00000100) == 0x00000100) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(9, this.bLv3_);
			}
			if ((this.bitField0_ & 0x00000200) == 0x00000200) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(10, this.mLv0_);
			}
			if ((this.bitField0_ & 0x00000400) == 0x00000400) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(11, this.mLv1_);
			}
			if ((this.bitField0_ & 0x00000800) == 0x00000800) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(12, this.mLv2_);
			}
			if ((this.bitField0_ & 0x00001000) == 0x00001000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(13, this.mLv3_);
			}
			if ((this.bitField0_ & 0x00002000) == 0x00002000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(14, this.vRLV1Percent_);
			}
			if ((this.bitField0_ & 0x00004000) == 0x00004000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(15, this.vRLV2Percent_);
			}
			if ((this.bitField0_ & 0x00008000) == 0x00008000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(16, this.vRLV3Percent_);
			}
			if ((this.bitField0_ & 0x00010000) == 0x00010000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(17, this.vRLV4Percent_);
			}
			if ((this.bitField0_ & 0x00020000) == 0x00020000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(18, this.vRLV5Percent_);
			}
			if ((this.bitField0_ & 0x00040000) == 0x00040000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(19, this.vCLV1Percent_);
			}
			if ((this.bitField0_ & 0x00080000) == 0x00080000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(20, this.vCLV2Percent_);
			}
			if ((this.bitField0_ & 0x00100000) == 0x00100000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(21, this.vCLV3Percent_);
			}
			if ((this.bitField0_ & 0x00200000) == 0x00200000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(22, this.vCLV4Percent_);
			}
			if ((this.bitField0_ & 0x00400000) == 0x00400000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(23, this.vCLV5Percent_);
			}
			if ((this.bitField0_ & 0x00800000) == 0x00800000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(24, this.startRLLowest_);
			}
			if ((this.bitField0_ & 0x01000000) == 0x01000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(25, this.endRLLowest_);
			}
			if ((this.bitField0_ & 0x02000000) == 0x02000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(26, this.startRLLow_);
			}
			if ((this.bitField0_ & 0x04000000) == 0x04000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(27, this.endRLLow_);
			}
			if ((this.bitField0_ & 0x08000000) == 0x08000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(28, this.startRLGeneral_);
			}
			if ((this.bitField0_ & 0x10000000) == 0x10000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(29, this.endRLGeneral_);
			}
			if ((this.bitField0_ & 0x20000000) == 0x20000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(30, this.startRLGood_);
			}
			if ((this.bitField0_ & 0x40000000) == 0x40000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(31, this.endRLGood_);
			}
			if ((this.bitField0_ & 0x80000000) == 0x80000000) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(32, this.startRLBest_);
			}
			if ((this.bitField1_ & 0x00000001) == 0x00000001) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(33, this.startCLLowest_);
			}
			if ((this.bitField1_ & 0x00000002) == 0x00000002) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(34, this.endCLLowest_);
			}
			if ((this.bitField1_ & 0x00000004) == 0x00000004) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(35, this.startCLLow_);
			}
			if ((this.bitField1_ & 0x00000008) == 0x00000008) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(36, this.endCLLow_);
			}
			if ((this.bitField1_ & 0x00000010) == 0x00000010) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(37, this.startCLGeneral_);
			}
			if ((this.bitField1_ & 0x00000020) == 0x00000020) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(38, this.endCLGeneral_);
			}
			if ((this.bitField1_ & 0x00000040) == 0x00000040) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(39, this.startCLGood_);
			}
			if ((this.bitField1_ & 0x00000080) == 0x00000080) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(40, this.endCLGood_);
			}
			if ((this.bitField1_ & 0x00000100) == 0x00000100) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(41, this.startCLBest_);
			}
			if ((this.bitField1_ & 0x00000200) == 0x00000200) {
				size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(42, this.occupancyUserPercent_);
			}
			size2 += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size2;
			return size2;
		}

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static PrivateWorth parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static PrivateWorth parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static PrivateWorth parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static PrivateWorth parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static PrivateWorth parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static PrivateWorth parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static PrivateWorth parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static PrivateWorth parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static PrivateWorth parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static PrivateWorth parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(PrivateWorth prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements PrivateWorthOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return PrivateWorthObj.internal_static_PrivateWorth_descriptor;
			}

			@Override
			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return PrivateWorthObj.internal_static_PrivateWorth_fieldAccessorTable
						.ensureFieldAccessorsInitialized(PrivateWorth.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (PrivateWorth.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				this.level_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000001);
				this.relationshipValue_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000002);
				this.creditValue_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000004);
				this.totalValue_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000008);
				this.thirdValue_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000010);
				this.bLv0_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000020);
				this.bLv1_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000040);
				this.bLv2_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000080);
				this.bLv3_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000100);
				this.mLv0_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000200);
				this.mLv1_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000400);
				this.mLv2_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00000800);
				this.mLv3_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00001000);
				this.vRLV1Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00002000);
				this.vRLV2Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00004000);
				this.vRLV3Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00008000);
				this.vRLV4Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00010000);
				this.vRLV5Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00020000);
				this.vCLV1Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00040000);
				this.vCLV2Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00080000);
				this.vCLV3Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00100000);
				this.vCLV4Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00200000);
				this.vCLV5Percent_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00400000);
				this.startRLLowest_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x00800000);
				this.endRLLowest_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x01000000);
				this.startRLLow_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x02000000);
				this.endRLLow_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x04000000);
				this.startRLGeneral_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x08000000);
				this.endRLGeneral_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x10000000);
				this.startRLGood_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x20000000);
				this.endRLGood_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x40000000);
				this.startRLBest_ = 0;
				this.bitField0_ = (this.bitField0_ & ~0x80000000);
				this.startCLLowest_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000001);
				this.endCLLowest_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000002);
				this.startCLLow_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000004);
				this.endCLLow_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000008);
				this.startCLGeneral_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000010);
				this.endCLGeneral_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000020);
				this.startCLGood_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000040);
				this.endCLGood_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000080);
				this.startCLBest_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000100);
				this.occupancyUserPercent_ = 0;
				this.bitField1_ = (this.bitField1_ & ~0x00000200);
				return this;
			}

			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return PrivateWorthObj.internal_static_PrivateWorth_descriptor;
			}

			@Override
			public PrivateWorth getDefaultInstanceForType() {
				return PrivateWorth.getDefaultInstance();
			}

			@Override
			public PrivateWorth build() {
				final PrivateWorth result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public PrivateWorth buildPartial() {
				final PrivateWorth result = new PrivateWorth(this);
				int from_bitField0_ = this.bitField0_;
				int from_bitField1_ = this.bitField1_;
				int to_bitField0_ = 0;
				int to_bitField1_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				result.level_ = this.level_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002) {
					to_bitField0_ |= 0x00000002;
				}
				result.relationshipValue_ = this.relationshipValue_;
				if ((from_bitField0_ & 0x00000004) == 0x00000004) {
					to_bitField0_ |= 0x00000004;
				}
				result.creditValue_ = this.creditValue_;
				if ((from_bitField0_ & 0x00000008) == 0x00000008) {
					to_bitField0_ |= 0x00000008;
				}
				result.totalValue_ = this.totalValue_;
				if ((from_bitField0_ & 0x00000010) == 0x00000010) {
					to_bitField0_ |= 0x00000010;
				}
				result.thirdValue_ = this.thirdValue_;
				if ((from_bitField0_ & 0x00000020) == 0x00000020) {
					to_bitField0_ |= 0x00000020;
				}
				result.bLv0_ = this.bLv0_;
				if ((from_bitField0_ & 0x00000040) == 0x00000040) {
					to_bitField0_ |= 0x00000040;
				}
				result.bLv1_ = this.bLv1_;
				if ((from_bitField0_ & 0x00000080) == 0x00000080) {
					to_bitField0_ |= 0x00000080;
				}
				result.bLv2_ = this.bLv2_;
				if ((from_bitField0_ & 0x00000100) == 0x00000100) {
					to_bitField0_ |= 0x00000100;
				}
				result.bLv3_ = this.bLv3_;
				if ((from_bitField0_ & 0x00000200) == 0x00000200) {
					to_bitField0_ |= 0x00000200;
				}
				result.mLv0_ = this.mLv0_;
				if ((from_bitField0_ & 0x00000400) == 0x00000400) {
					to_bitField0_ |= 0x00000400;
				}
				result.mLv1_ = this.mLv1_;
				if ((from_bitField0_ & 0x00000800) == 0x00000800) {
					to_bitField0_ |= 0x00000800;
				}
				result.mLv2_ = this.mLv2_;
				if ((from_bitField0_ & 0x00001000) == 0x00001000) {
					to_bitField0_ |= 0x00001000;
				}
				result.mLv3_ = this.mLv3_;
				if ((from_bitField0_ & 0x00002000) == 0x00002000) {
					to_bitField0_ |= 0x00002000;
				}
				result.vRLV1Percent_ = this.vRLV1Percent_;
				if ((from_bitField0_ & 0x00004000) == 0x00004000) {
					to_bitField0_ |= 0x00004000;
				}
				result.vRLV2Percent_ = this.vRLV2Percent_;
				if ((from_bitField0_ & 0x00008000) == 0x00008000) {
					to_bitField0_ |= 0x00008000;
				}
				result.vRLV3Percent_ = this.vRLV3Percent_;
				if ((from_bitField0_ & 0x00010000) == 0x00010000) {
					to_bitField0_ |= 0x00010000;
				}
				result.vRLV4Percent_ = this.vRLV4Percent_;
				if ((from_bitField0_ & 0x00020000) == 0x00020000) {
					to_bitField0_ |= 0x00020000;
				}
				result.vRLV5Percent_ = this.vRLV5Percent_;
				if ((from_bitField0_ & 0x00040000) == 0x00040000) {
					to_bitField0_ |= 0x00040000;
				}
				result.vCLV1Percent_ = this.vCLV1Percent_;
				if ((from_bitField0_ & 0x00080000) == 0x00080000) {
					to_bitField0_ |= 0x00080000;
				}
				result.vCLV2Percent_ = this.vCLV2Percent_;
				if ((from_bitField0_ & 0x00100000) == 0x00100000) {
					to_bitField0_ |= 0x00100000;
				}
				result.vCLV3Percent_ = this.vCLV3Percent_;
				if ((from_bitField0_ & 0x00200000) == 0x00200000) {
					to_bitField0_ |= 0x00200000;
				}
				result.vCLV4Percent_ = this.vCLV4Percent_;
				if ((from_bitField0_ & 0x00400000) == 0x00400000) {
					to_bitField0_ |= 0x00400000;
				}
				result.vCLV5Percent_ = this.vCLV5Percent_;
				if ((from_bitField0_ & 0x00800000) == 0x00800000) {
					to_bitField0_ |= 0x00800000;
				}
				result.startRLLowest_ = this.startRLLowest_;
				if ((from_bitField0_ & 0x01000000) == 0x01000000) {
					to_bitField0_ |= 0x01000000;
				}
				result.endRLLowest_ = this.endRLLowest_;
				if ((from_bitField0_ & 0x02000000) == 0x02000000) {
					to_bitField0_ |= 0x02000000;
				}
				result.startRLLow_ = this.startRLLow_;
				if ((from_bitField0_ & 0x04000000) == 0x04000000) {
					to_bitField0_ |= 0x04000000;
				}
				result.endRLLow_ = this.endRLLow_;
				if ((from_bitField0_ & 0x08000000) == 0x08000000) {
					to_bitField0_ |= 0x08000000;
				}
				result.startRLGeneral_ = this.startRLGeneral_;
				if ((from_bitField0_ & 0x10000000) == 0x10000000) {
					to_bitField0_ |= 0x10000000;
				}
				result.endRLGeneral_ = this.endRLGeneral_;
				if ((from_bitField0_ & 0x20000000) == 0x20000000) {
					to_bitField0_ |= 0x20000000;
				}
				result.startRLGood_ = this.startRLGood_;
				if ((from_bitField0_ & 0x40000000) == 0x40000000) {
					to_bitField0_ |= 0x40000000;
				}
				result.endRLGood_ = this.endRLGood_;
				if ((from_bitField0_ & 0x80000000) == 0x80000000) {
					to_bitField0_ |= 0x80000000;
				}
				result.startRLBest_ = this.startRLBest_;
				if ((from_bitField1_ & 0x00000001) == 0x00000001) {
					to_bitField1_ |= 0x00000001;
				}
				result.startCLLowest_ = this.startCLLowest_;
				if ((from_bitField1_ & 0x00000002) == 0x00000002) {
					to_bitField1_ |= 0x00000002;
				}
				result.endCLLowest_ = this.endCLLowest_;
				if ((from_bitField1_ & 0x00000004) == 0x00000004) {
					to_bitField1_ |= 0x00000004;
				}
				result.startCLLow_ = this.startCLLow_;
				if ((from_bitField1_ & 0x00000008) == 0x00000008) {
					to_bitField1_ |= 0x00000008;
				}
				result.endCLLow_ = this.endCLLow_;
				if ((from_bitField1_ & 0x00000010) == 0x00000010) {
					to_bitField1_ |= 0x00000010;
				}
				result.startCLGeneral_ = this.startCLGeneral_;
				if ((from_bitField1_ & 0x00000020) == 0x00000020) {
					to_bitField1_ |= 0x00000020;
				}
				result.endCLGeneral_ = this.endCLGeneral_;
				if ((from_bitField1_ & 0x00000040) == 0x00000040) {
					to_bitField1_ |= 0x00000040;
				}
				result.startCLGood_ = this.startCLGood_;
				if ((from_bitField1_ & 0x00000080) == 0x00000080) {
					to_bitField1_ |= 0x00000080;
				}
				result.endCLGood_ = this.endCLGood_;
				if ((from_bitField1_ & 0x00000100) == 0x00000100) {
					to_bitField1_ |= 0x00000100;
				}
				result.startCLBest_ = this.startCLBest_;
				if ((from_bitField1_ & 0x00000200) == 0x00000200) {
					to_bitField1_ |= 0x00000200;
				}
				result.occupancyUserPercent_ = this.occupancyUserPercent_;
				result.bitField0_ = to_bitField0_;
				result.bitField1_ = to_bitField1_;
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof PrivateWorth) {
					return mergeFrom((PrivateWorth) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(PrivateWorth other) {
				if (other == PrivateWorth.getDefaultInstance()) {
					return this;
				}
				if (other.hasLevel()) {
					setLevel(other.getLevel());
				}
				if (other.hasRelationshipValue()) {
					setRelationshipValue(other.getRelationshipValue());
				}
				if (other.hasCreditValue()) {
					setCreditValue(other.getCreditValue());
				}
				if (other.hasTotalValue()) {
					setTotalValue(other.getTotalValue());
				}
				if (other.hasThirdValue()) {
					setThirdValue(other.getThirdValue());
				}
				if (other.hasBLv0()) {
					setBLv0(other.getBLv0());
				}
				if (other.hasBLv1()) {
					setBLv1(other.getBLv1());
				}
				if (other.hasBLv2()) {
					setBLv2(other.getBLv2());
				}
				if (other.hasBLv3()) {
					setBLv3(other.getBLv3());
				}
				if (other.hasMLv0()) {
					setMLv0(other.getMLv0());
				}
				if (other.hasMLv1()) {
					setMLv1(other.getMLv1());
				}
				if (other.hasMLv2()) {
					setMLv2(other.getMLv2());
				}
				if (other.hasMLv3()) {
					setMLv3(other.getMLv3());
				}
				if (other.hasVRLV1Percent()) {
					setVRLV1Percent(other.getVRLV1Percent());
				}
				if (other.hasVRLV2Percent()) {
					setVRLV2Percent(other.getVRLV2Percent());
				}
				if (other.hasVRLV3Percent()) {
					setVRLV3Percent(other.getVRLV3Percent());
				}
				if (other.hasVRLV4Percent()) {
					setVRLV4Percent(other.getVRLV4Percent());
				}
				if (other.hasVRLV5Percent()) {
					setVRLV5Percent(other.getVRLV5Percent());
				}
				if (other.hasVCLV1Percent()) {
					setVCLV1Percent(other.getVCLV1Percent());
				}
				if (other.hasVCLV2Percent()) {
					setVCLV2Percent(other.getVCLV2Percent());
				}
				if (other.hasVCLV3Percent()) {
					setVCLV3Percent(other.getVCLV3Percent());
				}
				if (other.hasVCLV4Percent()) {
					setVCLV4Percent(other.getVCLV4Percent());
				}
				if (other.hasVCLV5Percent()) {
					setVCLV5Percent(other.getVCLV5Percent());
				}
				if (other.hasStartRLLowest()) {
					setStartRLLowest(other.getStartRLLowest());
				}
				if (other.hasEndRLLowest()) {
					setEndRLLowest(other.getEndRLLowest());
				}
				if (other.hasStartRLLow()) {
					setStartRLLow(other.getStartRLLow());
				}
				if (other.hasEndRLLow()) {
					setEndRLLow(other.getEndRLLow());
				}
				if (other.hasStartRLGeneral()) {
					setStartRLGeneral(other.getStartRLGeneral());
				}
				if (other.hasEndRLGeneral()) {
					setEndRLGeneral(other.getEndRLGeneral());
				}
				if (other.hasStartRLGood()) {
					setStartRLGood(other.getStartRLGood());
				}
				if (other.hasEndRLGood()) {
					setEndRLGood(other.getEndRLGood());
				}
				if (other.hasStartRLBest()) {
					setStartRLBest(other.getStartRLBest());
				}
				if (other.hasStartCLLowest()) {
					setStartCLLowest(other.getStartCLLowest());
				}
				if (other.hasEndCLLowest()) {
					setEndCLLowest(other.getEndCLLowest());
				}
				if (other.hasStartCLLow()) {
					setStartCLLow(other.getStartCLLow());
				}
				if (other.hasEndCLLow()) {
					setEndCLLow(other.getEndCLLow());
				}
				if (other.hasStartCLGeneral()) {
					setStartCLGeneral(other.getStartCLGeneral());
				}
				if (other.hasEndCLGeneral()) {
					setEndCLGeneral(other.getEndCLGeneral());
				}
				if (other.hasStartCLGood()) {
					setStartCLGood(other.getStartCLGood());
				}
				if (other.hasEndCLGood()) {
					setEndCLGood(other.getEndCLGood());
				}
				if (other.hasStartCLBest()) {
					setStartCLBest(other.getStartCLBest());
				}
				if (other.hasOccupancyUserPercent()) {
					setOccupancyUserPercent(other.getOccupancyUserPercent());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)

			throws java.io.IOException {
				PrivateWorth parsedMessage = null;
				try {
					parsedMessage = PrivateWorth.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (PrivateWorth) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;
			private int bitField1_;
			private int level_;

			@Override
			public boolean hasLevel() {
				return ((this.bitField0_ & 0x00000001) == 0x00000001);
			}

			@Override
			public int getLevel() {
				return this.level_;
			}

			public Builder setLevel(int value) {
				this.bitField0_ |= 0x00000001;
				this.level_ = value;
				onChanged();
				return this;
			}

			public Builder clearLevel() {
				this.bitField0_ = (this.bitField0_ & ~0x00000001);
				this.level_ = 0;
				onChanged();
				return this;
			}

			private int relationshipValue_;

			@Override
			public boolean hasRelationshipValue() {
				return ((this.bitField0_ & 0x00000002) == 0x00000002);
			}

			@Override
			public int getRelationshipValue() {
				return this.relationshipValue_;
			}

			public Builder setRelationshipValue(int value) {
				this.bitField0_ |= 0x00000002;
				this.relationshipValue_ = value;
				onChanged();
				return this;
			}

			public Builder clearRelationshipValue() {
				this.bitField0_ = (this.bitField0_ & ~0x00000002);
				this.relationshipValue_ = 0;
				onChanged();
				return this;
			}

			private int creditValue_;

			@Override
			public boolean hasCreditValue() {
				return ((this.bitField0_ & 0x00000004) == 0x00000004);
			}

			@Override
			public int getCreditValue() {
				return this.creditValue_;
			}

			public Builder setCreditValue(int value) {
				this.bitField0_ |= 0x00000004;
				this.creditValue_ = value;
				onChanged();
				return this;
			}

			public Builder clearCreditValue() {
				this.bitField0_ = (this.bitField0_ & ~0x00000004);
				this.creditValue_ = 0;
				onChanged();
				return this;
			}

			private int totalValue_;

			@Override
			public boolean hasTotalValue() {
				return ((this.bitField0_ & 0x00000008) == 0x00000008);
			}

			@Override
			public int getTotalValue() {
				return this.totalValue_;
			}

			public Builder setTotalValue(int value) {
				this.bitField0_ |= 0x00000008;
				this.totalValue_ = value;
				onChanged();
				return this;
			}

			public Builder clearTotalValue() {
				this.bitField0_ = (this.bitField0_ & ~0x00000008);
				this.totalValue_ = 0;
				onChanged();
				return this;
			}

			private int thirdValue_;

			@Override
			public boolean hasThirdValue() {
				return ((this.bitField0_ & 0x00000010) == 0x00000010);
			}

			@Override
			public int getThirdValue() {
				return this.thirdValue_;
			}

			public Builder setThirdValue(int value) {
				this.bitField0_ |= 0x00000010;
				this.thirdValue_ = value;
				onChanged();
				return this;
			}

			public Builder clearThirdValue() {
				this.bitField0_ = (this.bitField0_ & ~0x00000010);
				this.thirdValue_ = 0;
				onChanged();
				return this;
			}

			private int bLv0_;

			@Override
			public boolean hasBLv0() {
				return ((this.bitField0_ & 0x00000020) == 0x00000020);
			}

			@Override
			public int getBLv0() {
				return this.bLv0_;
			}

			public Builder setBLv0(int value) {
				this.bitField0_ |= 0x00000020;
				this.bLv0_ = value;
				onChanged();
				return this;
			}

			public Builder clearBLv0() {
				this.bitField0_ = (this.bitField0_ & ~0x00000020);
				this.bLv0_ = 0;
				onChanged();
				return this;
			}

			private int bLv1_;

			@Override
			public boolean hasBLv1() {
				return ((this.bitField0_ & 0x00000040) == 0x00000040);
			}

			@Override
			public int getBLv1() {
				return this.bLv1_;
			}

			public Builder setBLv1(int value) {
				this.bitField0_ |= 0x00000040;
				this.bLv1_ = value;
				onChanged();
				return this;
			}

			public Builder clearBLv1() {
				this.bitField0_ = (this.bitField0_ & ~0x00000040);
				this.bLv1_ = 0;
				onChanged();
				return this;
			}

			private int bLv2_;

			@Override
			public boolean hasBLv2() {
				return ((this.bitField0_ & 0x00000080) == 0x00000080);
			}

			@Override
			public int getBLv2() {
				return this.bLv2_;
			}

			public Builder setBLv2(int value) {
				this.bitField0_ |= 0x00000080;
				this.bLv2_ = value;
				onChanged();
				return this;
			}

			public Builder clearBLv2() {
				this.bitField0_ = (this.bitField0_ & ~0x00000080);
				this.bLv2_ = 0;
				onChanged();
				return this;
			}

			private int bLv3_;

			@Override
			public boolean hasBLv3() {
				return ((this.bitField0_ & 0x00000100) == 0x00000100);
			}

			@Override
			public int getBLv3() {
				return this.bLv3_;
			}

			public Builder setBLv3(int value) {
				this.bitField0_ |= 0x00000100;
				this.bLv3_ = value;
				onChanged();
				return this;
			}

			public Builder clearBLv3() {
				this.bitField0_ = (this.bitField0_ & ~0x00000100);
				this.bLv3_ = 0;
				onChanged();
				return this;
			}

			private int mLv0_;

			@Override
			public boolean hasMLv0() {
				return ((this.bitField0_ & 0x00000200) == 0x00000200);
			}

			@Override
			public int getMLv0() {
				return this.mLv0_;
			}

			public Builder setMLv0(int value) {
				this.bitField0_ |= 0x00000200;
				this.mLv0_ = value;
				onChanged();
				return this;
			}

			public Builder clearMLv0() {
				this.bitField0_ = (this.bitField0_ & ~0x00000200);
				this.mLv0_ = 0;
				onChanged();
				return this;
			}

			private int mLv1_;

			@Override
			public boolean hasMLv1() {
				return ((this.bitField0_ & 0x00000400) == 0x00000400);
			}

			@Override
			public int getMLv1() {
				return this.mLv1_;
			}

			public Builder setMLv1(int value) {
				this.bitField0_ |= 0x00000400;
				this.mLv1_ = value;
				onChanged();
				return this;
			}

			public Builder clearMLv1() {
				this.bitField0_ = (this.bitField0_ & ~0x00000400);
				this.mLv1_ = 0;
				onChanged();
				return this;
			}

			private int mLv2_;

			@Override
			public boolean hasMLv2() {
				return ((this.bitField0_ & 0x00000800) == 0x00000800);
			}

			@Override
			public int getMLv2() {
				return this.mLv2_;
			}

			public Builder setMLv2(int value) {
				this.bitField0_ |= 0x00000800;
				this.mLv2_ = value;
				onChanged();
				return this;
			}

			public Builder clearMLv2() {
				this.bitField0_ = (this.bitField0_ & ~0x00000800);
				this.mLv2_ = 0;
				onChanged();
				return this;
			}

			private int mLv3_;

			@Override
			public boolean hasMLv3() {
				return ((this.bitField0_ & 0x00001000) == 0x00001000);
			}

			@Override
			public int getMLv3() {
				return this.mLv3_;
			}

			public Builder setMLv3(int value) {
				this.bitField0_ |= 0x00001000;
				this.mLv3_ = value;
				onChanged();
				return this;
			}

			public Builder clearMLv3() {
				this.bitField0_ = (this.bitField0_ & ~0x00001000);
				this.mLv3_ = 0;
				onChanged();
				return this;
			}

			private int vRLV1Percent_;

			@Override
			public boolean hasVRLV1Percent() {
				return ((this.bitField0_ & 0x00002000) == 0x00002000);
			}

			@Override
			public int getVRLV1Percent() {
				return this.vRLV1Percent_;
			}

			public Builder setVRLV1Percent(int value) {
				this.bitField0_ |= 0x00002000;
				this.vRLV1Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVRLV1Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00002000);
				this.vRLV1Percent_ = 0;
				onChanged();
				return this;
			}

			private int vRLV2Percent_;

			@Override
			public boolean hasVRLV2Percent() {
				return ((this.bitField0_ & 0x00004000) == 0x00004000);
			}

			@Override
			public int getVRLV2Percent() {
				return this.vRLV2Percent_;
			}

			public Builder setVRLV2Percent(int value) {
				this.bitField0_ |= 0x00004000;
				this.vRLV2Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVRLV2Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00004000);
				this.vRLV2Percent_ = 0;
				onChanged();
				return this;
			}

			private int vRLV3Percent_;

			@Override
			public boolean hasVRLV3Percent() {
				return ((this.bitField0_ & 0x00008000) == 0x00008000);
			}

			@Override
			public int getVRLV3Percent() {
				return this.vRLV3Percent_;
			}

			public Builder setVRLV3Percent(int value) {
				this.bitField0_ |= 0x00008000;
				this.vRLV3Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVRLV3Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00008000);
				this.vRLV3Percent_ = 0;
				onChanged();
				return this;
			}

			private int vRLV4Percent_;

			@Override
			public boolean hasVRLV4Percent() {
				return ((this.bitField0_ & 0x00010000) == 0x00010000);
			}

			@Override
			public int getVRLV4Percent() {
				return this.vRLV4Percent_;
			}

			public Builder setVRLV4Percent(int value) {
				this.bitField0_ |= 0x00010000;
				this.vRLV4Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVRLV4Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00010000);
				this.vRLV4Percent_ = 0;
				onChanged();
				return this;
			}

			private int vRLV5Percent_;

			@Override
			public boolean hasVRLV5Percent() {
				return ((this.bitField0_ & 0x00020000) == 0x00020000);
			}

			@Override
			public int getVRLV5Percent() {
				return this.vRLV5Percent_;
			}

			public Builder setVRLV5Percent(int value) {
				this.bitField0_ |= 0x00020000;
				this.vRLV5Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVRLV5Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00020000);
				this.vRLV5Percent_ = 0;
				onChanged();
				return this;
			}

			private int vCLV1Percent_;

			@Override
			public boolean hasVCLV1Percent() {
				return ((this.bitField0_ & 0x00040000) == 0x00040000);
			}

			@Override
			public int getVCLV1Percent() {
				return this.vCLV1Percent_;
			}

			public Builder setVCLV1Percent(int value) {
				this.bitField0_ |= 0x00040000;
				this.vCLV1Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVCLV1Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00040000);
				this.vCLV1Percent_ = 0;
				onChanged();
				return this;
			}

			private int vCLV2Percent_;

			@Override
			public boolean hasVCLV2Percent() {
				return ((this.bitField0_ & 0x00080000) == 0x00080000);
			}

			@Override
			public int getVCLV2Percent() {
				return this.vCLV2Percent_;
			}

			public Builder setVCLV2Percent(int value) {
				this.bitField0_ |= 0x00080000;
				this.vCLV2Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVCLV2Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00080000);
				this.vCLV2Percent_ = 0;
				onChanged();
				return this;
			}

			private int vCLV3Percent_;

			@Override
			public boolean hasVCLV3Percent() {
				return ((this.bitField0_ & 0x00100000) == 0x00100000);
			}

			@Override
			public int getVCLV3Percent() {
				return this.vCLV3Percent_;
			}

			public Builder setVCLV3Percent(int value) {
				this.bitField0_ |= 0x00100000;
				this.vCLV3Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVCLV3Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00100000);
				this.vCLV3Percent_ = 0;
				onChanged();
				return this;
			}

			private int vCLV4Percent_;

			@Override
			public boolean hasVCLV4Percent() {
				return ((this.bitField0_ & 0x00200000) == 0x00200000);
			}

			@Override
			public int getVCLV4Percent() {
				return this.vCLV4Percent_;
			}

			public Builder setVCLV4Percent(int value) {
				this.bitField0_ |= 0x00200000;
				this.vCLV4Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVCLV4Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00200000);
				this.vCLV4Percent_ = 0;
				onChanged();
				return this;
			}

			private int vCLV5Percent_;

			@Override
			public boolean hasVCLV5Percent() {
				return ((this.bitField0_ & 0x00400000) == 0x00400000);
			}

			@Override
			public int getVCLV5Percent() {
				return this.vCLV5Percent_;
			}

			public Builder setVCLV5Percent(int value) {
				this.bitField0_ |= 0x00400000;
				this.vCLV5Percent_ = value;
				onChanged();
				return this;
			}

			public Builder clearVCLV5Percent() {
				this.bitField0_ = (this.bitField0_ & ~0x00400000);
				this.vCLV5Percent_ = 0;
				onChanged();
				return this;
			}

			private int startRLLowest_;

			@Override
			public boolean hasStartRLLowest() {
				return ((this.bitField0_ & 0x00800000) == 0x00800000);
			}

			@Override
			public int getStartRLLowest() {
				return this.startRLLowest_;
			}

			public Builder setStartRLLowest(int value) {
				this.bitField0_ |= 0x00800000;
				this.startRLLowest_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartRLLowest() {
				this.bitField0_ = (this.bitField0_ & ~0x00800000);
				this.startRLLowest_ = 0;
				onChanged();
				return this;
			}

			private int endRLLowest_;

			@Override
			public boolean hasEndRLLowest() {
				return ((this.bitField0_ & 0x01000000) == 0x01000000);
			}

			@Override
			public int getEndRLLowest() {
				return this.endRLLowest_;
			}

			public Builder setEndRLLowest(int value) {
				this.bitField0_ |= 0x01000000;
				this.endRLLowest_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndRLLowest() {
				this.bitField0_ = (this.bitField0_ & ~0x01000000);
				this.endRLLowest_ = 0;
				onChanged();
				return this;
			}

			private int startRLLow_;

			@Override
			public boolean hasStartRLLow() {
				return ((this.bitField0_ & 0x02000000) == 0x02000000);
			}

			@Override
			public int getStartRLLow() {
				return this.startRLLow_;
			}

			public Builder setStartRLLow(int value) {
				this.bitField0_ |= 0x02000000;
				this.startRLLow_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartRLLow() {
				this.bitField0_ = (this.bitField0_ & ~0x02000000);
				this.startRLLow_ = 0;
				onChanged();
				return this;
			}

			private int endRLLow_;

			@Override
			public boolean hasEndRLLow() {
				return ((this.bitField0_ & 0x04000000) == 0x04000000);
			}

			@Override
			public int getEndRLLow() {
				return this.endRLLow_;
			}

			public Builder setEndRLLow(int value) {
				this.bitField0_ |= 0x04000000;
				this.endRLLow_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndRLLow() {
				this.bitField0_ = (this.bitField0_ & ~0x04000000);
				this.endRLLow_ = 0;
				onChanged();
				return this;
			}

			private int startRLGeneral_;

			@Override
			public boolean hasStartRLGeneral() {
				return ((this.bitField0_ & 0x08000000) == 0x08000000);
			}

			@Override
			public int getStartRLGeneral() {
				return this.startRLGeneral_;
			}

			public Builder setStartRLGeneral(int value) {
				this.bitField0_ |= 0x08000000;
				this.startRLGeneral_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartRLGeneral() {
				this.bitField0_ = (this.bitField0_ & ~0x08000000);
				this.startRLGeneral_ = 0;
				onChanged();
				return this;
			}

			private int endRLGeneral_;

			@Override
			public boolean hasEndRLGeneral() {
				return ((this.bitField0_ & 0x10000000) == 0x10000000);
			}

			@Override
			public int getEndRLGeneral() {
				return this.endRLGeneral_;
			}

			public Builder setEndRLGeneral(int value) {
				this.bitField0_ |= 0x10000000;
				this.endRLGeneral_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndRLGeneral() {
				this.bitField0_ = (this.bitField0_ & ~0x10000000);
				this.endRLGeneral_ = 0;
				onChanged();
				return this;
			}

			private int startRLGood_;

			@Override
			public boolean hasStartRLGood() {
				return ((this.bitField0_ & 0x20000000) == 0x20000000);
			}

			@Override
			public int getStartRLGood() {
				return this.startRLGood_;
			}

			public Builder setStartRLGood(int value) {
				this.bitField0_ |= 0x20000000;
				this.startRLGood_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartRLGood() {
				this.bitField0_ = (this.bitField0_ & ~0x20000000);
				this.startRLGood_ = 0;
				onChanged();
				return this;
			}

			private int endRLGood_;

			@Override
			public boolean hasEndRLGood() {
				return ((this.bitField0_ & 0x40000000) == 0x40000000);
			}

			@Override
			public int getEndRLGood() {
				return this.endRLGood_;
			}

			public Builder setEndRLGood(int value) {
				this.bitField0_ |= 0x40000000;
				this.endRLGood_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndRLGood() {
				this.bitField0_ = (this.bitField0_ & ~0x40000000);
				this.endRLGood_ = 0;
				onChanged();
				return this;
			}

			private int startRLBest_;

			@Override
			public boolean hasStartRLBest() {
				return ((this.bitField0_ & 0x80000000) == 0x80000000);
			}

			@Override
			public int getStartRLBest() {
				return this.startRLBest_;
			}

			public Builder setStartRLBest(int value) {
				this.bitField0_ |= 0x80000000;
				this.startRLBest_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartRLBest() {
				this.bitField0_ = (this.bitField0_ & ~0x80000000);
				this.startRLBest_ = 0;
				onChanged();
				return this;
			}

			private int startCLLowest_;

			@Override
			public boolean hasStartCLLowest() {
				return ((this.bitField1_ & 0x00000001) == 0x00000001);
			}

			@Override
			public int getStartCLLowest() {
				return this.startCLLowest_;
			}

			public Builder setStartCLLowest(int value) {
				this.bitField1_ |= 0x00000001;
				this.startCLLowest_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartCLLowest() {
				this.bitField1_ = (this.bitField1_ & ~0x00000001);
				this.startCLLowest_ = 0;
				onChanged();
				return this;
			}

			private int endCLLowest_;

			@Override
			public boolean hasEndCLLowest() {
				return ((this.bitField1_ & 0x00000002) == 0x00000002);
			}

			@Override
			public int getEndCLLowest() {
				return this.endCLLowest_;
			}

			public Builder setEndCLLowest(int value) {
				this.bitField1_ |= 0x00000002;
				this.endCLLowest_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndCLLowest() {
				this.bitField1_ = (this.bitField1_ & ~0x00000002);
				this.endCLLowest_ = 0;
				onChanged();
				return this;
			}

			private int startCLLow_;

			@Override
			public boolean hasStartCLLow() {
				return ((this.bitField1_ & 0x00000004) == 0x00000004);
			}

			@Override
			public int getStartCLLow() {
				return this.startCLLow_;
			}

			public Builder setStartCLLow(int value) {
				this.bitField1_ |= 0x00000004;
				this.startCLLow_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartCLLow() {
				this.bitField1_ = (this.bitField1_ & ~0x00000004);
				this.startCLLow_ = 0;
				onChanged();
				return this;
			}

			private int endCLLow_;

			@Override
			public boolean hasEndCLLow() {
				return ((this.bitField1_ & 0x00000008) == 0x00000008);
			}

			@Override
			public int getEndCLLow() {
				return this.endCLLow_;
			}

			public Builder setEndCLLow(int value) {
				this.bitField1_ |= 0x00000008;
				this.endCLLow_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndCLLow() {
				this.bitField1_ = (this.bitField1_ & ~0x00000008);
				this.endCLLow_ = 0;
				onChanged();
				return this;
			}

			private int startCLGeneral_;

			@Override
			public boolean hasStartCLGeneral() {
				return ((this.bitField1_ & 0x00000010) == 0x00000010);
			}

			@Override
			public int getStartCLGeneral() {
				return this.startCLGeneral_;
			}

			public Builder setStartCLGeneral(int value) {
				this.bitField1_ |= 0x00000010;
				this.startCLGeneral_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartCLGeneral() {
				this.bitField1_ = (this.bitField1_ & ~0x00000010);
				this.startCLGeneral_ = 0;
				onChanged();
				return this;
			}

			private int endCLGeneral_;

			@Override
			public boolean hasEndCLGeneral() {
				return ((this.bitField1_ & 0x00000020) == 0x00000020);
			}

			@Override
			public int getEndCLGeneral() {
				return this.endCLGeneral_;
			}

			public Builder setEndCLGeneral(int value) {
				this.bitField1_ |= 0x00000020;
				this.endCLGeneral_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndCLGeneral() {
				this.bitField1_ = (this.bitField1_ & ~0x00000020);
				this.endCLGeneral_ = 0;
				onChanged();
				return this;
			}

			private int startCLGood_;

			@Override
			public boolean hasStartCLGood() {
				return ((this.bitField1_ & 0x00000040) == 0x00000040);
			}

			@Override
			public int getStartCLGood() {
				return this.startCLGood_;
			}

			public Builder setStartCLGood(int value) {
				this.bitField1_ |= 0x00000040;
				this.startCLGood_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartCLGood() {
				this.bitField1_ = (this.bitField1_ & ~0x00000040);
				this.startCLGood_ = 0;
				onChanged();
				return this;
			}

			private int endCLGood_;

			@Override
			public boolean hasEndCLGood() {
				return ((this.bitField1_ & 0x00000080) == 0x00000080);
			}

			@Override
			public int getEndCLGood() {
				return this.endCLGood_;
			}

			public Builder setEndCLGood(int value) {
				this.bitField1_ |= 0x00000080;
				this.endCLGood_ = value;
				onChanged();
				return this;
			}

			public Builder clearEndCLGood() {
				this.bitField1_ = (this.bitField1_ & ~0x00000080);
				this.endCLGood_ = 0;
				onChanged();
				return this;
			}

			private int startCLBest_;

			@Override
			public boolean hasStartCLBest() {
				return ((this.bitField1_ & 0x00000100) == 0x00000100);
			}

			@Override
			public int getStartCLBest() {
				return this.startCLBest_;
			}

			public Builder setStartCLBest(int value) {
				this.bitField1_ |= 0x00000100;
				this.startCLBest_ = value;
				onChanged();
				return this;
			}

			public Builder clearStartCLBest() {
				this.bitField1_ = (this.bitField1_ & ~0x00000100);
				this.startCLBest_ = 0;
				onChanged();
				return this;
			}

			private int occupancyUserPercent_;

			@Override
			public boolean hasOccupancyUserPercent() {
				return ((this.bitField1_ & 0x00000200) == 0x00000200);
			}

			@Override
			public int getOccupancyUserPercent() {
				return this.occupancyUserPercent_;
			}

			public Builder setOccupancyUserPercent(int value) {
				this.bitField1_ |= 0x00000200;
				this.occupancyUserPercent_ = value;
				onChanged();
				return this;
			}

			public Builder clearOccupancyUserPercent() {
				this.bitField1_ = (this.bitField1_ & ~0x00000200);
				this.occupancyUserPercent_ = 0;
				onChanged();
				return this;
			}
		}

		static {
			defaultInstance = new PrivateWorth(true);
			PrivateWorth.defaultInstance.initFields();
		}

	}

	public static interface PrivateWorthOrBuilder extends com.google.protobuf.MessageOrBuilder {

		public boolean hasLevel();

		public int getLevel();

		public boolean hasRelationshipValue();

		public int getRelationshipValue();

		public boolean hasCreditValue();

		public int getCreditValue();

		public boolean hasTotalValue();

		public int getTotalValue();

		public boolean hasThirdValue();

		public int getThirdValue();

		public boolean hasBLv0();

		public int getBLv0();

		public boolean hasBLv1();

		public int getBLv1();

		public boolean hasBLv2();

		public int getBLv2();

		public boolean hasBLv3();

		public int getBLv3();

		public boolean hasMLv0();

		public int getMLv0();

		public boolean hasMLv1();

		public int getMLv1();

		public boolean hasMLv2();

		public int getMLv2();

		public boolean hasMLv3();

		public int getMLv3();

		public boolean hasVRLV1Percent();

		public int getVRLV1Percent();

		public boolean hasVRLV2Percent();

		public int getVRLV2Percent();

		public boolean hasVRLV3Percent();

		public int getVRLV3Percent();

		public boolean hasVRLV4Percent();

		public int getVRLV4Percent();

		public boolean hasVRLV5Percent();

		public int getVRLV5Percent();

		public boolean hasVCLV1Percent();

		public int getVCLV1Percent();

		public boolean hasVCLV2Percent();

		public int getVCLV2Percent();

		public boolean hasVCLV3Percent();

		public int getVCLV3Percent();

		public boolean hasVCLV4Percent();

		public int getVCLV4Percent();

		public boolean hasVCLV5Percent();

		public int getVCLV5Percent();

		public boolean hasStartRLLowest();

		public int getStartRLLowest();

		public boolean hasEndRLLowest();

		public int getEndRLLowest();

		public boolean hasStartRLLow();

		public int getStartRLLow();

		public boolean hasEndRLLow();

		public int getEndRLLow();

		public boolean hasStartRLGeneral();

		public int getStartRLGeneral();

		public boolean hasEndRLGeneral();

		public int getEndRLGeneral();

		public boolean hasStartRLGood();

		public int getStartRLGood();

		public boolean hasEndRLGood();

		public int getEndRLGood();

		public boolean hasStartRLBest();

		public int getStartRLBest();

		public boolean hasStartCLLowest();

		public int getStartCLLowest();

		public boolean hasEndCLLowest();

		public int getEndCLLowest();

		public boolean hasStartCLLow();

		public int getStartCLLow();

		public boolean hasEndCLLow();

		public int getEndCLLow();

		public boolean hasStartCLGeneral();

		public int getStartCLGeneral();

		public boolean hasEndCLGeneral();

		public int getEndCLGeneral();

		public boolean hasStartCLGood();

		public int getStartCLGood();

		public boolean hasEndCLGood();

		public int getEndCLGood();

		public boolean hasStartCLBest();

		public int getStartCLBest();

		public boolean hasOccupancyUserPercent();

		public int getOccupancyUserPercent();
	}
}
